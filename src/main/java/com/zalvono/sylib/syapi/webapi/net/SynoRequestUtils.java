/*
 * Builds OkHttp request bodies that stream a file from a byte offset and report upload progress.
 * Each create overload returns an anonymous RequestBody whose writeTo hands off to
 * writeToWithProgress. That helper skips to the offset and copies the file into the sink in reads
 * of up to 2048 bytes. After each flush it pushes the running file position to the observer. A
 * null observer is replaced by a throwaway subject, and read failures are both signalled to the
 * observer and rethrown.
 */
package com.zalvono.sylib.syapi.webapi.net;

import com.zalvono.sylib.util.IOUtils;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public class SynoRequestUtils {

    private static void writeToWithProgress(BufferedSink sink, File file, long offset,
            Observer<Long> progressObserver) throws IOException {
        if (progressObserver == null) {
            // A fresh subject with no subscribers drops every event, so the loop below needs no
            // null checks.
            progressObserver = PublishSubject.create(); // dummy
        }
        BufferedSource source = null;
        try {
            source = Okio.buffer(Okio.source(file));
            source.skip(offset);
            long count;
            while ((count = source.read(sink.buffer(), 2048)) != -1) {
                // The reported value is the absolute position in the file, not the bytes sent in
                // this call: starting at offset 100, a first read of 2048 bytes reports 2148.
                offset += count;
                sink.flush();
                progressObserver.onNext(offset);
            }
            progressObserver.onComplete();
        } catch (IOException e) {
            progressObserver.onError(e);
            // Rethrown so the HTTP call still fails after the observer has been told.
            throw e;
        } finally {
            IOUtils.closeSilently(source);
        }

    }

    public static RequestBody create(final MediaType contentType, final File file,
            final Observer<Long> progressObserver) {
        return create(contentType, file, 0, progressObserver);
    }

    public static RequestBody create(final MediaType contentType, final File file, final long offset,
            final Observer<Long> progressObserver) {
        if (file == null) {
            throw new NullPointerException("content == null");
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Counts only the bytes after offset, matching what writeTo sends; an offset of 0
                // gives the whole file length.
                return file.length() - offset;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                writeToWithProgress(sink, file, offset, progressObserver);
            }
        };
    }

}
