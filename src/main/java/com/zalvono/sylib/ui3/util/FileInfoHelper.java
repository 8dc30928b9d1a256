package com.zalvono.sylib.ui3.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * File-type facts read from a file's name.
 */
public class FileInfoHelper {
    private static FileInfoHelper sInstance;

    public static synchronized FileInfoHelper getInstance() {
        if (sInstance == null) {
            sInstance = new FileInfoHelper();
        }
        return sInstance;
    }

    /**
     * The MIME type of the name's extension, matched without regard to case; null when the name
     * has no extension or the extension is unknown.
     */
    public String getMimeTypeByFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return null;
        }
        String extension = fileName.substring(dot + 1).toLowerCase(Locale.US);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}
