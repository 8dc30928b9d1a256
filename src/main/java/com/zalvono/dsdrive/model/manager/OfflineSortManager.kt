package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.data.SortConfig.By
import java.io.File

/** The order of the files kept offline: by default the latest kept first. */
class OfflineSortManager : SortManager() {
    override var mSortConfig: SortConfig = SortConfig.generateForInstance(By.OfflineAccessSetTime, SortConfig.Direction.DESC)

    override fun getConfigFile(): File = File(mAppInfoHelper.filesDir, "offline_sort_config")

    override fun getValidBys(): Collection<By> = arrayListOf(By.Name, By.OfflineAccessSetTime, By.Size)
}
