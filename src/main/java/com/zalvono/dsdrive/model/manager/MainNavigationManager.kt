/*
 * Tracks the user's place in the main navigation: the selected navigation item, category, data
 * source and current folder. The state sits in the companion object, so every instance reads and
 * writes the same values, and release on any instance resets them all. Categories come from the
 * current item filtered through ShowCategoryManager's config.
 */
package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.DriveCategory
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.util.doDispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MainNavigationManager @Inject constructor() {

    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager

    companion object {
        private var mSelectedCategory: DriveCategory? = null
        private var mNavigationItem: NavigationItem = NavigationItem.Home
        private var mCurrentFolderId: String? = null
        private var mDataSource: DataSource? = null
    }

    private var mDisposableItemChange: Disposable? = null
    private val categoryList: List<DriveCategory> get() = mNavigationItem.getCategoryList(mShowCategoryManager.config)

    fun release() {
        mNavigationItem = NavigationItem.Home
        mDataSource = null
        mSelectedCategory = null
        mCurrentFolderId = null
        doDispose(mDisposableItemChange)
    }

    /**
     * Switching to a different item selects its first category and drops the data source. The
     * folder is cleared even when the item is unchanged.
     */
    fun updateItem(navigationItem: NavigationItem) {
        if (mNavigationItem != navigationItem) {
            mNavigationItem = navigationItem
            mSelectedCategory = categoryList.firstOrNull()
            mDataSource = null
        }
        mCurrentFolderId = null
    }

    fun updateDataSource(dataSource: DataSource, category: DriveCategory? = null) {
        mDataSource = dataSource
        if (category != null) mSelectedCategory = category
        mCurrentFolderId = dataSource.folderId
    }

    fun updateCurrentPath(folderId: String) {
        // An empty id is ignored, which keeps the previous folder.
        if (folderId.isNotEmpty()) {
            mCurrentFolderId = folderId
        }
    }

    fun getSelectedDataSource(): DataSource? = mDataSource

    fun getSelectedCategoryIndex(): Int = categoryList.indexOf(getSelectedCategory())

    fun getSelectedCategory(): DriveCategory? {
        // A stored category missing from the current list falls back to the first one, or to null
        // when the list is empty, in which case the index getter gives -1.
        return if (mSelectedCategory in categoryList) {
            mSelectedCategory
        } else {
            categoryList.firstOrNull()
        }
    }

    fun isCurrentFolder(targetFolderId: String) = targetFolderId == mCurrentFolderId
}
