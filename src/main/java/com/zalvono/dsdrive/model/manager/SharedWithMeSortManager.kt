/*
 * Keeps the sort settings for the shared-with-me list in its own config file, defaulting to name
 * ascending. The allowed sort keys depend on the flag given to init: shared user name if share
 * user info is supported, otherwise owner. getSortConfig resets any stored key outside the allowed
 * set before returning it, so init should run first.
 */
package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.data.SortConfig.By

import java.io.File

class SharedWithMeSortManager : SortManager() {
    override var mSortConfig: SortConfig = SortConfig.generateForInstance(SortConfig.By.Name, SortConfig.Direction.ASC)
    /**
     * Until init runs, neither Owner nor InternalSharedUserName is allowed.
     */
    private var mSharedValidBys: Collection<By> = arrayListOf(By.Name, By.InternalSharedCreateTime, By.Size)

    fun init(supportShareUserInfo: Boolean) {
        super.init()
        mSharedValidBys = if (supportShareUserInfo) {
            arrayListOf(By.Name, By.InternalSharedUserName, By.InternalSharedCreateTime, By.Size)
        } else {
            arrayListOf(By.Name, By.Owner, By.InternalSharedCreateTime, By.Size)
        }
    }

    override fun getConfigFile(): File {
        return mAppInfoHelper.shareWithMeSortConfigFile
    }

    override fun getValidBys(): Collection<By> {
        return mSharedValidBys
    }

    override fun getSortConfig(): SortConfig {
        migrateIfNeeded()
        return super.getSortConfig()
    }

    /**
     * Mutates the config in place. For example, a stored By.Owner after init(true) becomes Name,
     * ASC.
     */
    private fun migrateIfNeeded() {
        val by = mSortConfig.by
        if (!mSharedValidBys.contains(by)) {
            mSortConfig.by = By.Name
            mSortConfig.dir = SortConfig.Direction.ASC
        }
    }
}
