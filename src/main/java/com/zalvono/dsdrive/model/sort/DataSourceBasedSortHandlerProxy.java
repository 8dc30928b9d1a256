/*
 * Abstract base joining BaseSortHandler with ChangableByDataSource, declaring no members of its
 * own.
 */
package com.zalvono.dsdrive.model.sort;

public abstract class DataSourceBasedSortHandlerProxy
        extends BaseSortHandler implements ChangableByDataSource {}
