package com.zalvono.sylib.syapi.request;

import java.io.File;

/**
 * A file part of a multipart request: the file, the name it is sent under and the byte offset to
 * start from.
 */
public class FileParams {
    public final File file;
    public final String fileName;
    public final long offset;

    public FileParams(File file, String fileName, long offset) {
        this.file = file;
        this.fileName = fileName;
        this.offset = offset;
    }
}
