package com.zalvono.dsdrive.model.sort;

import com.zalvono.dsdrive.model.data.SortConfig;
import com.zalvono.dsdrive.model.folder.FileEntry;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * For lists whose order the server decides (search results): no order is offered, a chosen one
 * is ignored and entries keep the order they came in.
 */
public class DummySortHandler extends BaseSortHandler {
    private final SortConfig mSortConfig =
            SortConfig.generateForInstance(SortConfig.By.None, SortConfig.Direction.None);

    @Override
    public SortConfig getSortConfig() {
        return mSortConfig;
    }

    @Override
    public void setSortConfig(SortConfig sortConfig) {
    }

    @Override
    public Collection<SortConfig.By> getValidBys() {
        return Collections.emptyList();
    }

    @Override
    public void sort(List<FileEntry> files) {
    }
}
