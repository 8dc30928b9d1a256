package com.zalvono.dsdrive.model.manager

import com.google.gson.Gson
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.data.SortConfig.By
import com.zalvono.dsdrive.model.sort.BaseSortHandler
import java.io.File
import javax.inject.Inject

/**
 * The user's chosen order of the file lists, kept in a file of the app so that it outlives the
 * session; [init] reads it back. Subclasses keep the order of one kind of list in a file of their
 * own.
 */
open class SortManager : BaseSortHandler() {
    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    protected open var mSortConfig: SortConfig = SortConfig.generateForDefault()

    /** Reads the stored order; a missing or unreadable file keeps the default. */
    open fun init() {
        val file = getConfigFile()
        if (!file.isFile) {
            return
        }
        val stored = runCatching { Gson().fromJson(file.readText(), SortConfig::class.java) }.getOrNull()
        if (stored?.by != null && stored.dir != null) {
            mSortConfig = stored
        }
    }

    open fun getConfigFile(): File = File(mAppInfoHelper.filesDir, "sort_config")

    override fun getValidBys(): Collection<By> = arrayListOf(By.Name, By.Mtime, By.Type, By.Size)

    override fun getSortConfig(): SortConfig = mSortConfig

    override fun setSortConfig(sortConfig: SortConfig) {
        mSortConfig = sortConfig
        val file = getConfigFile()
        file.parentFile?.mkdirs()
        file.writeText(Gson().toJson(sortConfig))
    }
}
