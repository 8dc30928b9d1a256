package com.zalvono.dsdrive.model.sort;

import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.folder.FileEntry;

import java.util.Collection;
import java.util.List;

/**
 * The sort order of one kind of list: the order in force, the orders the list offers, and the
 * local sort of entries by that order.
 */
public interface SortHandler {
    SortConfig getSortConfig();

    void setSortConfig(SortConfig sortConfig);

    Collection<SortConfig.By> getValidBys();

    /**
     * Sorts the given list in place by the order in force.
     */
    void sort(List<FileEntry> files);
}
