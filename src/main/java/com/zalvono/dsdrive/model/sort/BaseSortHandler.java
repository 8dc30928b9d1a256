package com.zalvono.dsdrive.model.sort;

import com.zalvono.dsdrive.model.folder.FileEntry;

import java.util.List;

/**
 * A sort handler whose local sort follows its own sort config (see {@link SortHandlers#sort}).
 */
public abstract class BaseSortHandler implements SortHandler {
    @Override
    public void sort(List<FileEntry> files) {
        SortHandlers.sort(files, getSortConfig());
    }
}
