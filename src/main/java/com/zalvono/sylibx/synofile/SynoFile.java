package com.zalvono.sylibx.synofile;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * A device file as the sync and backup code sees it: a java.io.File whose listing never comes back
 * null and whose identity survives a rename (the file system's file key).
 */
public class SynoFile extends File {

    public SynoFile(String path) {
        super(path);
    }

    public SynoFile(File file) {
        super(file.getPath());
    }

    public SynoFile(File parent, String child) {
        super(parent, child);
    }

    /**
     * The file system's key of this file (device and inode), or null where the file is missing or
     * the file system keeps none. A path that Java can't turn into a Path throws
     * InvalidPathException.
     */
    public String getFileKey() {
        try {
            Object key = Files.readAttributes(toPath(), BasicFileAttributes.class).fileKey();
            return key == null ? null : key.toString();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The address to open this file by: a document address when asked, else a file address. Null
     * when the file doesn't exist.
     */
    public Uri getUri(boolean asDocument) {
        if (!exists()) {
            return null;
        }
        return asDocument ? DocumentFile.fromFile(this).getUri() : Uri.fromFile(this);
    }

    /**
     * The children; an empty array (never null) for a file, a missing folder or one that can't be
     * read.
     */
    @Override
    public SynoFile[] listFiles() {
        String[] names = list();
        if (names == null) {
            return new SynoFile[0];
        }
        SynoFile[] files = new SynoFile[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new SynoFile(this, names[i]);
        }
        return files;
    }

    @Override
    public SynoFile getParentFile() {
        String parent = getParent();
        return parent == null ? null : new SynoFile(parent);
    }
}
