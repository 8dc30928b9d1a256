/*
 * Sends one ApiRequest and turns the answer into mResponseClass. execute resolves the request's
 * API through ApiManager, which may first read the server's API list. It then posts a body built
 * by ApiRequestInterpreter to that API's path and parses the JSON answer with the connection's
 * Gson. For a download call a non-JSON body is streamed into mDownloadFile, with the total length
 * and the bytes written reported to the observers, and a fixed success answer is returned.
 * computeUrl instead builds a URL that carries the request in its query string.
 */
package com.zalvono.sylib.syapi.webapi.net;

import com.zalvono.sylib.syapi.webapi.data.EncryptionCipherData;
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequestInterpreter;
import com.zalvono.sylib.util.IOUtils;

import io.reactivex.Observer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One request ready to send and the class its JSON answer is parsed into. A download call writes
 * the body to its target file instead (a JSON answer there is an error).
 */
public class ApiRequestCall<ResultVo> {
    /**
     * Bytes read from the answer in each pass of writeToFile's loop.
     */
    private static final int BUFFER_SIZE = 8192;

    private final ApiRequest mRequest;
    private final Class<ResultVo> mResponseClass;
    private final boolean mIsDownload;
    /**
     * Used only when mIsDownload; execute throws an IOException when a download answer is not JSON
     * and this is null.
     */
    private final File mDownloadFile;

    public ApiRequestCall(ApiRequest request, Class<ResultVo> responseClass, boolean isDownload, File downloadFile) {
        mRequest = request;
        mResponseClass = responseClass;
        mIsDownload = isDownload;
        mDownloadFile = downloadFile;
    }

    public ApiRequest getRequest() {
        return mRequest;
    }

    public Class<ResultVo> getResponseClass() {
        return mResponseClass;
    }

    /**
     * The body: api, version, method and the parameters (encrypted when the request carries the
     * server's cipher data).
     */
    private okhttp3.RequestBody generateBody(ApiManager apiManager, Observer<Long> uploadProgress) {
        // A new interpreter for each body; encryption is switched on only when the request carries
        // cipher data.
        ApiRequestInterpreter interpreter = new ApiRequestInterpreter(apiManager);
        EncryptionCipherData cipherData = mRequest.getEncryptionCipher();
        if (cipherData != null) {
            interpreter.setForEncryption(cipherData);
        }
        return interpreter.generateRequestBody(mRequest, uploadProgress);
    }

    /**
     * Posts the request to the path the server's API info gives for it and parses the answer.
     */
    public ResultVo execute(ConnectionManager connectionManager, ApiManager apiManager, File cacheDir,
            Observer<Long> progress, Observer<Long> contentLength) throws IOException, NoApiException {
        Api api = apiManager.fetchAPI(mRequest.getApiName());
        Request request = new Request.Builder()
                .url(connectionManager.computeUrl(api.getPath()))
                .post(generateBody(apiManager, mIsDownload ? null : progress))
                .build();
        try (Response response = connectionManager.execute(request)) {
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty answer for " + mRequest.getApiName());
            }
            MediaType type = body.contentType();
            // Example: "application/json; charset=utf-8" has subtype json and counts as JSON;
            // "application/octet-stream" or a missing type does not, so on a download it goes to
            // the file.
            boolean isJson = type != null && "json".equals(type.subtype());
            // On a download, a JSON body is not written to the file but parsed below like any
            // other answer.
            if (mIsDownload && !isJson) {
                if (mDownloadFile == null) {
                    throw new IOException("No target file for " + mRequest.getApiName());
                }
                writeToFile(body, mDownloadFile, progress, contentLength);
                // The data is in the file, so the caller gets a result parsed from a fixed success
                // JSON; its other fields keep their defaults.
                return connectionManager.getGson().fromJson("{\"success\":true}", mResponseClass);
            }
            // The response is closed when the try block ends, so the reader must be fully read
            // here.
            return connectionManager.getGson().fromJson(body.charStream(), mResponseClass);
        }
    }

    private static void writeToFile(ResponseBody body, File target, Observer<Long> progress,
            Observer<Long> contentLength) throws IOException {
        if (contentLength != null) {
            // contentLength is -1 when the server sends no length.
            contentLength.onNext(body.contentLength());
        }
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            long total = 0;
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
                total += count;
                if (progress != null) {
                    // progress gets the running total, not the size of each chunk.
                    progress.onNext(total);
                }
            }
        } finally {
            IOUtils.closeSilently(out);
        }
    }

    /**
     * A URL that carries the whole request in its query (for loaders that fetch by URL).
     */
    public String computeUrl(ConnectionManager connectionManager, ApiManager apiManager) throws IOException, NoApiException {
        // The same fetchAPI step as execute, so the server's list may be read here too.
        Api api = apiManager.fetchAPI(mRequest.getApiName());
        String query = new ApiRequestInterpreter(apiManager).computeQuery(mRequest);
        // Example: for the path entry.cgi and the query api=X&method=get, the connection's URL for
        // entry.cgi gets "?api=X&method=get" appended.
        return connectionManager.computeUrl(api.getPath()) + "?" + query;
    }
}
