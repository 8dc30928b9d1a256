package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.data.SortConfig.By
import java.io.File

/** The order of the files the user shares with others. */
class SharedWithOtherSortManager : SortManager() {
    override fun getConfigFile(): File = File(mAppInfoHelper.filesDir, "share_with_other_sort_config")

    override fun getValidBys(): Collection<By> = arrayListOf(By.Name, By.Mtime, By.Size)
}
