/*
 * Adds extras to the BaseFileFragment list in onViewCreated: click handlers for the group tiles, a
 * row of category tabs built from mCategories, and a subscription to the recycle bin root's item
 * count. The override of updateToolbar shows or hides the groups and tabs, marks the selected tab
 * and adds the empty-bin menu item, and state changes here call it. Choosing a category updates
 * the navigation manager and the presenter together. Emptying the bin starts a server task, hands
 * it to the background task manager and waits for the count to reach zero.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.GroupNavigationActivity
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.DriveCategory
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.data.PredefinedFileEntry
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.dsdrive.model.work.TrashEmptyWork
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The file browser of a source (a tab of the main screen, a folder opened on its own, a sharing
 * link's folder): the file list of [BaseFileFragment] over the source in its arguments. Atop the
 * Files tab's sources stand the groups (photos, videos, audio and documents on a screen of their own,
 * the starred files, the labels) and, where the server has them, its USB devices; the Home and Shared
 * tabs switch between their categories; the recycle bin's top offers to empty it.
 */
class FileBrowserFragment : BaseFileFragment() {
    @Inject
    lateinit var mContext: Context

    /** The categories the tab's list switches between, with their names. */
    private val mCategories: List<Pair<Int, DataSource>> by lazy {
        // Lazy, so the initial data source and the category config are read on first use, which is
        // onViewCreated's loop. Recent or offline sources list the categories the config holds.
        // The two Shared sources list both shared categories. Any other source gets no tabs.
        val initial = getInitialDataSource()
        when {
            // OfflineAccess maps to the offline source and any other category maps to Recent. For
            // example, a config of Recent then OfflineAccess gives the tabs "recent" and "offline"
            // in that order.
            initial.isForRecent || initial.isForOfflineFiles -> NavigationItem.Home.getCategoryList(mShowCategoryManager.config).map {
                if (it == DriveCategory.OfflineAccess) R.string.navi_category_offline to DataSource.generateInstanceForOfflineAccess()
                else R.string.category_recent to DataSource.generateInstanceForRecent()
            }
            initial.isForSharedWithMe || initial.isForSharedWithOthers -> listOf(
                R.string.category_shared_with_me to DataSource.generateInstanceForSharedWithMe(),
                R.string.category_shared_with_others to DataSource.generateInstanceForSharedWithOthers())
            else -> emptyList()
        }
    }

    /** How many items the recycle bin's top holds, once listed. */
    private var mRecycleBinCount = 0
    /**
     * Set when an empty-bin task starts and cleared when the count next reads zero, so the done
     * message appears once per task.
     */
    private var mIsEmptyingRecycleBin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so mContext is set before any callback uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapOf(R.id.group_photo to NavigationItem.Photo, R.id.group_video to NavigationItem.Video,
            R.id.group_audio to NavigationItem.Audio, R.id.group_doc to NavigationItem.Doc).forEach { (id, item) ->
            view.findViewById<View>(id).setOnClickListener { openGroup(item) }
        }
        view.findViewById<View>(R.id.group_starred).setOnClickListener {
            // Starred and labels open as predefined entries through the base class's entry-click
            // path.
            onClickFileEntry(PredefinedFileEntry(PredefinedFileEntry.EntryType.Starred, getString(R.string.category_starred)))
        }
        view.findViewById<View>(R.id.group_label).setOnClickListener {
            onClickFileEntry(PredefinedFileEntry(PredefinedFileEntry.EntryType.LabelList, getString(R.string.category_labels)))
        }
        val tabs = view.findViewById<LinearLayout>(R.id.category_tabs)
        for ((title, dataSource) in mCategories) {
            tabs.addView(TextView(requireContext()).apply {
                setText(title)
                setPadding(32, 24, 32, 24)
                setOnClickListener { selectCategory(dataSource) }
            })
        }
        // Each change of the bin root's content brings a new count. A zero while a task is running
        // posts the done message, and updateToolbar then adds or drops the menu item to match the
        // count.
        mDisposables.add(mPresenter.subscribeOnRecycleBinRootContentChanged { count ->
            mRecycleBinCount = count
            if (mIsEmptyingRecycleBin && count == 0) {
                mIsEmptyingRecycleBin = false
                notifyStatus(AppStatusType.Info, R.string.msg_recycle_bin_emptied)
            }
            updateToolbar()
        })
        // Only the virtual top looks for USB devices, once for each view creation.
        if (currentDataSource.isForVirtualTop) lookForUsbDevices()
        updateToolbar()
    }

    private fun selectCategory(dataSource: DataSource) {
        // Tapping the tab that is already selected does nothing.
        if (dataSource == currentDataSource) return
        // The navigation manager gets OfflineAccess for the offline source, Recent for the recent
        // one, and null for either Shared source.
        mMainNavigationManager.updateDataSource(dataSource,
            if (dataSource.isForOfflineFiles) DriveCategory.OfflineAccess else if (dataSource.isForRecent) DriveCategory.Recent else null)
        mPresenter.changeDataSource(dataSource)
        updateToolbar()
    }

    /** The kind's files of My Drive, or of the team folder the user picks where there are some. */
    private fun openGroup(item: NavigationItem) {
        // Lists the team folders. A failed listing becomes an empty list, so the picker below
        // still works with My Drive alone.
        mDisposables.add(mFileRepositoryNet.loadAllFiles(FileSetQuery(DataSource.generateInstanceForTeamFolder(), mSortManagerWrapper.sortConfig))
            .map { result -> result.fileEntryList.filterIsInstance<FileInfo>() }
            .onErrorReturnItem(emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { teamFolders ->
                val places = (if (mShowCategoryManager.config.showMyDrive()) listOf(null) else emptyList()) + teamFolders
                // places holds null for My Drive, when the config shows it, followed by the team
                // folders. With zero or one place the group opens directly. For example, My Drive
                // alone gives fileId null, and an empty list also gives null.
                if (places.size <= 1) {
                    GroupNavigationActivity.start(requireContext(), item, places.firstOrNull()?.fileId)
                    return@subscribe
                }
                // With two or more places the user picks one; a null entry is labelled with the My
                // Drive name.
                ObjectProvider.provideAlertDialogBuilder(requireContext())
                    .setTitle(item.collectionItemTypeRes)
                    .setItems(places.map { it?.displayName ?: getString(R.string.category_mydrive) }.toTypedArray()) { _, which ->
                        GroupNavigationActivity.start(requireContext(), item, places[which]?.fileId)
                    }
                    .show()
            })
    }

    /** The Files tab lists the server's USB devices once a listing of them finds some. */
    private fun lookForUsbDevices() {
        // The listing only decides whether to refresh. A non-empty result refreshes the list if
        // the user is still at the virtual top, and errors are ignored.
        mDisposables.add(mFileRepositoryNet.loadAllFiles(FileSetQuery(DataSource.generateInstanceForUsb(), mSortManagerWrapper.sortConfig))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.fileEntryList.isNotEmpty() && currentDataSource.isForVirtualTop) mPresenter.refreshWithUI() }, {}))
    }

    override fun updateToolbar() {
        super.updateToolbar()
        // Without a view, or when the tabs' parent is not a View, only the base update runs.
        val content = view?.findViewById<View>(R.id.category_tabs)?.parent as? View ?: return
        val dataSource = currentDataSource
        content.findViewById<View>(R.id.groups).visibility = if (dataSource.isForVirtualTop) View.VISIBLE else View.GONE
        val tabs = content.findViewById<LinearLayout>(R.id.category_tabs)
        // Tabs show only at the root folder of a source that has categories.
        tabs.visibility = if (mCategories.isNotEmpty() && mPresenter.isAtRootFolder) View.VISIBLE else View.GONE
        // Child indexes follow the order the tabs were added in onViewCreated; a missing child is
        // skipped by the safe call.
        mCategories.forEachIndexed { index, (_, category) -> tabs.getChildAt(index)?.isSelected = category == dataSource }
        // Added only inside the recycle bin, at its root, with at least one item and outside
        // selection mode. For example, a count of 0 leaves the item out.
        if (dataSource.isWithFilterByRemoved && mPresenter.isAtRootFolder && mRecycleBinCount > 0 && !mFileAdapter.isSelectionMode) {
            mToolbar.menu.add(Menu.NONE, MENU_EMPTY_RECYCLE_BIN, Menu.NONE, R.string.task_action_empty_recycle_bin)
        }
    }

    override fun onToolbarMenuItemClick(itemId: Int) {
        // Every other id goes to the base class unchanged.
        if (itemId != MENU_EMPTY_RECYCLE_BIN) {
            super.onToolbarMenuItemClick(itemId)
            return
        }
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setMessage(R.string.task_action_empty_recycle_bin)
            .setPositiveButton(R.string.str_ok) { _, _ -> emptyRecycleBin() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** The server empties the recycle bin as a background task; the list reloads when it ends. */
    private fun emptyRecycleBin() {
        // The elvis operator returns when the factory gives no target, so no task starts.
        val target = DataSource.generateInstanceForEmptyRecycleBin(mPresenter.rootDataSourceForRecycleBin,
            mServerInfoManager.myDriveRecycleBinFileId, getString(R.string.navi_recycle_bin)) ?: return
        val workEnvironment = mFileRepositoryNet.workEnvironment
        val handler = SimpleRxWorkStatusHandler<TaskInfoRemote>()
        // Executes the empty-bin work. The handler's observable then reports the remote task it
        // started, or an error.
        WorkExecutorFactory.generateWorkTask(TrashEmptyWork(workEnvironment, target), handler).execute()
        mDisposables.add(handler.observable.observeOn(AndroidSchedulers.mainThread()).subscribe({ task ->
            task.addDataSourceForRefreshing(currentDataSource)
            mIsEmptyingRecycleBin = true
            mBackgroundTaskManager.addRemoteTask(workEnvironment, task)
            notifyStatus(AppStatusType.Info, R.string.msg_recycle_bin_empty_start)
        }, { notifyStatus(AppStatusType.Error, R.string.msg_recycle_bin_empty_fail) }))
    }

    private fun notifyStatus(type: AppStatusType, message: Int) =
        mAppStatusManager.notifyAppStatus(AppStatus.generateInstance(type, mContext.getString(message)))

    companion object {
        // Caught in onToolbarMenuItemClick before the base class sees it, so a base menu item with
        // id 101 would never reach the base handler.
        private const val MENU_EMPTY_RECYCLE_BIN = 101

        /** A main tab's browser: its list in My Drive; the home tab, without one, the recent files. */
        @JvmStatic
        fun newInstance(navigationItem: NavigationItem): FileBrowserFragment =
            newInstance(navigationItem.myDriveDataSource ?: DataSource.generateInstanceForRecent())

        // JvmOverloads gives Java callers a one-argument form with a null sharing token.
        @JvmStatic
        @JvmOverloads
        fun newInstance(dataSource: DataSource, sharingToken: String? = null): FileBrowserFragment =
            FileBrowserFragment().apply { arguments = argumentsOf(dataSource, sharingToken) }
    }
}
