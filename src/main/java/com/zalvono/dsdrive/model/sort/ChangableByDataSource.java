package com.zalvono.dsdrive.model.sort;

import com.zalvono.dsdrive.model.data.DataSource;

/**
 * Something whose behaviour follows the data source on screen.
 */
public interface ChangableByDataSource {
    void setDataSource(DataSource dataSource);
}
