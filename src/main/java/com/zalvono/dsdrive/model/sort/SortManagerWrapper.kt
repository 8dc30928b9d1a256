/*
 * Picks one sort handler according to the kind of data source and forwards every sort call to it.
 * Fixed handlers from SortHandlers, plus a DummySortHandler for search, cover the special views.
 * The injected mSortManager, or whatever the intercept lambda returns, covers the rest. Calling
 * setDataSource again re-targets all later calls.
 */
package com.zalvono.dsdrive.model.sort

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.folder.FileEntry

class SortManagerWrapper(
    dataSource: DataSource,
    private val mSortManager: SortHandler,
    private val mSortManagerIntercept: (dataSource: DataSource) -> SortHandler?
) : DataSourceBasedSortHandlerProxy() {

    /**
     * This is set from init before any forwarding method can run. Each setDataSource call replaces
     * it, and configs are kept per handler, so a config set on the old target does not carry over
     * to the new one.
     */
    private lateinit var mTargetSortHandler: SortHandler

    private val mSortHandlerForRecent: SortHandler =
        SortHandlers.generateForRecent()
    private val mSortHandlerForTeamFolder: SortHandler =
        SortHandlers.generateForTeamFolder()
    private val mSortHandlerForComputers: SortHandler =
        SortHandlers.generateForComputers()
    private val mSortHandlerForSearch: SortHandler =
        DummySortHandler()
    private val mSortHandlerForImageInMyDrive: SortHandler =
        SortHandlers.generateForImageInMyDrive()
    private val mSortHandlerForLabelList: SortHandler =
        SortHandlers.generateForLabelList()

    /**
     * This block must stay below the handler properties, because Kotlin runs initializers in
     * declaration order. If it were moved above them, it would select handlers that are not yet
     * initialized.
     */
    init {
        setDataSource(dataSource)
    }

    override fun setDataSource(dataSource: DataSource) {
        // The first matching flag wins, so the order matters. isForImageGroup is tested before
        // isForGroup, so a source flagged as both gets the image handler. isForMangoHome is
        // likewise tested before isForRecent. The intercept is consulted only when no flag
        // matches, and a null from it falls back to mSortManager.
        mTargetSortHandler = when {
            dataSource.isForMangoHome -> mSortHandlerForRecent
            dataSource.isForUsb -> mSortHandlerForComputers
            dataSource.isForRecent -> mSortHandlerForRecent
            dataSource.isForTeamFolders -> mSortHandlerForTeamFolder
            dataSource.isForComputers -> mSortHandlerForComputers
            dataSource.isForMangoCloudSync -> mSortHandlerForComputers
            dataSource.isForMangoUsbBackup -> mSortHandlerForComputers
            dataSource.isForImageGroup -> mSortHandlerForImageInMyDrive
            dataSource.isForGroup -> mSortManager
            dataSource.isForSearch -> mSortHandlerForSearch
            dataSource.isForLabelList -> mSortHandlerForLabelList
            dataSource.isForTimelineView -> mSortHandlerForImageInMyDrive
            else -> mSortManagerIntercept(dataSource) ?: mSortManager
        }
    }

    override fun setSortConfig(sortConfig: SortConfig) {
        mTargetSortHandler.setSortConfig(sortConfig)
    }

    override fun getSortConfig(): SortConfig {
        return mTargetSortHandler.getSortConfig()
    }

    override fun getValidBys(): Collection<SortConfig.By> {
        return mTargetSortHandler.getValidBys()
    }

    override fun sort(files: List<FileEntry>) {
        mTargetSortHandler.sort(files)
    }
}
