package com.zalvono.dsdrive.model.folder;

/**
 * An item of a browser list: a file or folder, a computer, a template or a group of files.
 */
public interface FileEntry {
    String getRealName();

    String getDisplayName();

    String getDisplayPath();

    boolean isFileInfo();

    boolean isComputer();

    boolean isFolder();
}
