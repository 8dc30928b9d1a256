package com.zalvono.sylib.ui3.folderbrowser.models;

/**
 * A row of the folder browser's list: a folder by its name, or the way back to the parent folder.
 */
public class FolderEntry {
    private final String name;
    private final boolean parent;

    public FolderEntry(String name, boolean parent) {
        this.name = name;
        this.parent = parent;
    }

    public String getName() {
        return name;
    }

    /** The row that goes back up one folder. */
    public boolean isParent() {
        return parent;
    }
}
