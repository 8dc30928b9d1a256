/*
 * Builds a file browser on top of the progress fragment. onCreate reads the starting source,
 * builds the fragment component and wraps its sort manager by source. It then injects through a
 * folder-browser subcomponent bound to this view, so the presenter is tied to that source.
 * onViewCreated inflates the browser layout and creates one adapter, or one per time scale for a
 * photo timeline. It wires the adapters' click, selection and content streams, then starts the
 * presenter's refresh and load-more helper. The presenter reports back through the View methods,
 * while the toolbar, the action sheets and activity results end in onFileAction, onCreateAction or
 * an upload.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.activity.BaseNavigationActivity
import com.zalvono.dsdrive.activity.AudioRecentListActivity
import com.zalvono.dsdrive.activity.ImageBrowserActivity
import com.zalvono.dsdrive.adapter.FileAdapter
import com.zalvono.dsdrive.databinding.FileBrowserBottomBarBinding
import com.zalvono.dsdrive.download.DownloadService
import com.zalvono.dsdrive.databinding.FolderBrowserContentBinding
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.BaseSetFileEntry
import com.zalvono.dsdrive.model.data.CreateAction
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.DownloadableFileInfo
import com.zalvono.dsdrive.model.data.DriveCategory
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileNavigationPath
import com.zalvono.dsdrive.model.data.RecentAudioSetFileEntry
import com.zalvono.dsdrive.model.data.RecentItemSetClickInfo
import com.zalvono.dsdrive.model.data.SynoOfficeType
import com.zalvono.dsdrive.model.data.TimeScale
import com.zalvono.dsdrive.model.data.UploadFileTypes
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.folder.FolderBrowserContract
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.FileActionInterpreter
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.FileUploadHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.helper.UsbActionHelper
import com.zalvono.dsdrive.model.injection.component.DaggerFragmentComponent
import com.zalvono.dsdrive.model.injection.component.FolderBrowserSubcomponent
import com.zalvono.dsdrive.model.injection.component.FragmentComponent
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.CollectionManager
import com.zalvono.dsdrive.model.manager.DisplayConfigManager
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.manager.MainNavigationManager
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper
import com.zalvono.dsdrive.model.manager.NotificationManager
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.manager.SynoOfficeRefetchManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.sort.DataSourceBasedSortHandlerProxy
import com.zalvono.dsdrive.model.sort.SortManagerWrapper
import com.zalvono.dsdrive.model.usecase.UseCase
import com.zalvono.dsdrive.provider.DownloadFilesRequestInfo
import com.zalvono.dsdrive.sync.interfaces.HandleBackFragment
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.OpenFileHelper
import com.zalvono.dsdrive.util.QuickSyncHelper
import com.zalvono.dsdrive.widget.CloudSyncActionSheet
import com.zalvono.dsdrive.widget.CollectionDeleteActionSheet
import com.zalvono.dsdrive.widget.ComputerActionSheet
import com.zalvono.dsdrive.widget.CreateActionSheet
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import com.zalvono.dsdrive.widget.FileMultipleActionSheet
import com.zalvono.dsdrive.widget.LabelActionSheet
import com.zalvono.dsdrive.widget.UsbActionSheet
import com.zalvono.dsdrive.widget.UsbBackupActionSheet
import com.zalvono.dsdrive.widget.switcher.ScaleSwitcher
import com.zalvono.dsdrive.widget.timeline.recyclerview.StickyFastRecyclerView
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.ui.util.FileChooseHelper
import com.zalvono.sylib.widget.SyEditText
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * A file list over one source: the presenter loads its first page, refreshes on a pull, loads the
 * next page at the end and walks into folders and back. A tap opens a folder or a file, the more
 * button shows the file's action sheet, a long press starts selecting (then the toolbar offers
 * select all and the sheet for the selection), and "+" offers creating and uploading where the
 * source allows it. Subclasses name the source ([getInitialDataSource]) and may take the toolbar.
 */
abstract class BaseFileFragment : BaseProgressFragment(), FolderBrowserContract.View, HandleBackFragment {

    /**
     * A Provider because a timeline needs a separate adapter for each time scale; a plain list
     * takes only one in onViewCreated.
     */
    @Inject lateinit var mFileAdapterProvider: Provider<FileAdapter>
    @Inject lateinit var mActivity: Activity
    @Inject lateinit var mOfflineManager: OfflineManager
    @Inject lateinit var mServerInfoManager: ServerInfoManager
    @Inject lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject lateinit var mOfficeManager: OfficeManager
    @Inject lateinit var mLabelManager: LabelManager
    @Inject lateinit var mCollectionManager: CollectionManager
    @Inject lateinit var mDisplayConfigManager: DisplayConfigManager
    @Inject lateinit var mFileTypeInterpreter: FileTypeInterpreter
    @Inject lateinit var mUsbActionHelper: UsbActionHelper
    @Inject lateinit var mFileActionHelper: FileActionHelper
    @Inject lateinit var mFileUploadHelper: FileUploadHelper
    @Inject lateinit var mFileChooseHelper: FileChooseHelper
    @Inject lateinit var mDownloadCacheHelper: DownloadCacheHelper
    @Inject lateinit var mLocalFileHelper: LocalFileHelper
    @Inject lateinit var mAppStatusManager: AppStatusManager
    @Inject lateinit var mAppInfoHelper: AppInfoHelper
    @Inject lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject lateinit var mFileActionSheetProvider: Provider<FileActionSheet>
    @Inject lateinit var mFileMultiActionSheetProvider: Provider<FileMultipleActionSheet>
    @Inject lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>
    @Inject lateinit var mCreateActionSheetProvider: Provider<CreateActionSheet>
    @Inject lateinit var mCollectionDeleteActionSheetProvider: Provider<CollectionDeleteActionSheet>
    @Inject lateinit var mUsbActionSheetProvider: Provider<UsbActionSheet>
    @Inject lateinit var mComputerActionSheetProvider: Provider<ComputerActionSheet>
    @Inject lateinit var mCloudSyncActionSheetProvider: Provider<CloudSyncActionSheet>
    @Inject lateinit var mUsbBackupActionSheetProvider: Provider<UsbBackupActionSheet>
    @Inject lateinit var mNotLoginExceptionHelper: NotLoginExceptionHelper
    /**
     * Built by the subcomponent in onCreate with this view and the starting source; it outlives
     * each view and is released in onDestroy.
     */
    @Inject lateinit var mPresenter: FolderBrowserContract.Presenter
    @Inject lateinit var mBackgroundTaskManager: BackgroundTaskManager
    /**
     * Errors from create calls, collection calls and failed loads go to this "toast" consumer; a
     * not-logged-in load error is the exception.
     */
    @field:[Inject Named("toast")] lateinit var mErrorConsumer: Consumer<Throwable>
    @Inject lateinit var mSortManagerWrapper: DataSourceBasedSortHandlerProxy
    @Inject lateinit var mUseCase: UseCase
    @Inject lateinit var mFileUpdateEventManager: FileUpdateEventManager
    @Inject lateinit var mShowCategoryManager: ShowCategoryManager
    @Inject lateinit var mNotificationManager: NotificationManager
    @Inject lateinit var mMainNavigationManager: MainNavigationManager
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>
    @Inject lateinit var mLayoutInflater: LayoutInflater
    @Inject lateinit var mLabelActionSheetProvider: Provider<LabelActionSheet>
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject lateinit var mSynoOfficeRefetchManager: SynoOfficeRefetchManager
    @Inject lateinit var mLogoutHelper: LogoutHelper
    @Inject lateinit var mQuickSyncHelper: QuickSyncHelper
    @Inject lateinit var mOpenFileHelper: OpenFileHelper

    protected lateinit var mFragmentComponent: FragmentComponent
    /**
     * Always the adapter on screen: the only one for a plain list, or the current time scale's
     * adapter in a timeline, where the switcher reassigns it.
     */
    protected lateinit var mFileAdapter: FileAdapter
    protected lateinit var mToolbar: Toolbar
    protected lateinit var mContentBinding: FolderBrowserContentBinding
    protected lateinit var mBottomBarBinding: FileBrowserBottomBarBinding
    /**
     * Shared by every subscription in the class, including those on sheets and popup pages;
     * onDestroyView clears it without disposing it, so the next view can reuse it.
     */
    protected val mDisposables = CompositeDisposable()
    /**
     * Raised once the bindings exist and lowered in onDestroyView; presenter callbacks check it
     * because they can arrive when there is no view.
     */
    private var mIsViewCreated = false
    /** The list's adapters: one, or the photo timeline's one a time scale. */
    private var mAdapters: List<FileAdapter> = emptyList()
    /**
     * Non-empty only for a timeline; applyViewMode and getRecyclerViews use its emptiness to tell
     * a timeline from a plain list.
     */
    private var mTimelineLists: List<RecyclerView> = emptyList()

    /** The source the list opens with; by default the one in the arguments, else My Drive. */
    protected open fun getInitialDataSource(): DataSource =
        DataSource.fromBundle(arguments?.getBundle(ARG_DATA_SOURCE)) ?: DataSource.generateInstanceForMyDrive(false)

    /** Set for a list reached through a sharing link. */
    protected open val sharingToken: String?
        get() = arguments?.getString(ARG_SHARING_TOKEN)

    /** The fragment graph the list is injected from: the fragment's own, with the link's token. */
    protected open fun createFragmentComponent(): FragmentComponent =
        DaggerFragmentComponent.builder().fragment(this).sharingToken(sharingToken).build()

    /** A subclass with members of its own injects itself through its own overload. */
    protected open fun inject(subcomponent: FolderBrowserSubcomponent) {
        subcomponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The source is read once and passed to both the sort wrapper and the subcomponent, so the
        // presenter and the sort handler start on the same source.
        val dataSource = getInitialDataSource()
        mFragmentComponent = createFragmentComponent()
        val component = mFragmentComponent
        // Offline and shared lists keep their own order; every other list the user's order.
        val sortHandler = SortManagerWrapper(dataSource, component.sortManager()) { source ->
            when {
                // Checked in order, first match wins: a source that is both offline and shared
                // gets the offline sort manager.
                source.isForOfflineAccess -> component.offlineSortManager()
                source.isForSharedWithMe -> component.shareWithMeSortManager()
                source.isForSharedWithOthers -> component.shareWithOtherSortManager()
                else -> null
            }
        }
        // Injection comes after super.onCreate, so this class's injected fields are not yet set
        // while the base class's onCreate runs.
        inject(
            component.generateFolderBrowserSubcomponentBuilder()
                .view(this)
                .dataSourceBasedSortHandlerProxy(sortHandler)
                .dataSource(dataSource)
                .build()
        )
    }

    /** The progress view shows until the first page is in; then the list's own view. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated against the content container for its layout params but not attached;
        // setContentView places it.
        val content = layoutInflater.inflate(R.layout.fragment_file_browser, view.findViewById<ViewGroup>(R.id.content_container), false)
        setContentView(content)
        mToolbar = content.findViewById(R.id.toolbar)
        mContentBinding = FolderBrowserContentBinding.bind(content.findViewById(R.id.file_content))
        mBottomBarBinding = FileBrowserBottomBarBinding.bind(content.findViewById(R.id.bottom_bar))
        // Raised before the adapters are wired, so applyViewMode and updateToolbar, which check
        // the flag, actually run below.
        mIsViewCreated = true

        mFileAdapter = mFileAdapterProvider.get()
        // A timeline swaps the list for a switcher of grids; otherwise the single adapter goes on
        // the layout's file list. Either way mFileAdapter ends up as the adapter on screen.
        mAdapters = if (currentDataSource.isForTimelineView) setUpTimeline()
            else listOf(mFileAdapter).also { mContentBinding.fileList.adapter = mFileAdapter }
        // Does nothing for a timeline, whose grids already have their layout managers.
        applyViewMode()

        // Every adapter gets the presenter and the same handlers, so a tap in any time scale
        // reaches the same code.
        for (adapter in mAdapters) {
            adapter.setPresenter(mPresenter)
            mDisposables.add(adapter.observableOnClickFile.subscribe { onClickFileEntry(it) })
            mDisposables.add(adapter.observableOnClickMore.subscribe { showFileActionSheet(it) })
            mDisposables.add(adapter.observableOnSelectionChanged.subscribe { updateToolbar() })
            // A content report ends the progress view, and the empty text shows only when the list
            // has no items.
            mDisposables.add(adapter.observableOnWithContent.subscribe { withContent ->
                setContentShown(true)
                showEmptyText(!withContent)
            })
        }
        // A source change first hides the empty text until new data reports; once the change is
        // done, the layout and the toolbar are redone for the new source.
        mDisposables.add(mPresenter.subscribeOnDataSourceChange { showEmptyText(false) })
        mDisposables.add(mPresenter.subscribeDataSourceChanged {
            applyViewMode()
            updateToolbar()
        })
        // The view-mode menu item writes to the display config, so the layout follows that
        // config's change stream instead of being set directly.
        mDisposables.add(mDisplayConfigManager.observableOnChanged.subscribe { applyViewMode() })

        // The navigation arrow runs the same back logic as the back key and ignores its result.
        mToolbar.setNavigationOnClickListener { onBackPressed() }
        mToolbar.setOnMenuItemClickListener { item ->
            onToolbarMenuItemClick(item.itemId)
            true
        }
        // The helper is set up before its first load is requested; onDestroyView releases it.
        mPresenter.initRefreshLoadMoreHelper()
        mPresenter.refreshLoadMoreHelperInitLoad()
        updateToolbar()
    }

    override fun onDestroyView() {
        // Teardown order: subscriptions are cleared, then the adapters and the refresh helper are
        // released, and the flag drops before super runs.
        mDisposables.clear()
        mAdapters.forEach { it.release() }
        mPresenter.releaseRefreshLoadMoreHelper()
        mIsViewCreated = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter lives as long as the fragment rather than the view, so it is released only
        // here.
        mPresenter.release()
        super.onDestroy()
    }

    /** Back ends selecting first, then walks up one folder; false at the source's top. */
    override fun onBackPressed(): Boolean {
        // The flag is checked first because mFileAdapter is lateinit and is only assigned in the
        // first onViewCreated.
        if (mIsViewCreated && mFileAdapter.isSelectionMode) {
            mFileAdapter.endSelection()
            return true
        }
        // At the root, navigateToPrevious is not called and the result is false. Otherwise its own
        // result decides: two levels deep, back returns true and the toolbar shows the parent
        // folder.
        val navigated = !mPresenter.isAtRootFolder() && mPresenter.navigateToPrevious()
        if (navigated) {
            updateToolbar()
        }
        return navigated
    }

    /**
     * Read through the presenter on every access, so it follows any folder or source change made
     * after onCreate.
     */
    protected val currentDataSource: DataSource
        get() = mPresenter.currentDataSource

    /** The category of the list's items where it is not a plain folder listing. */
    protected val currentDriveCategory: DriveCategory?
        get() {
            val dataSource = currentDataSource
            // Checked in order, first match wins: a recent source filtered by removed items counts
            // as Removed.
            return when {
                dataSource.isWithFilterByRemoved -> DriveCategory.Removed
                dataSource.isForRecent -> DriveCategory.Recent
                dataSource.isForOfflineAccess -> DriveCategory.OfflineAccess
                dataSource.isForSharedWithOthers -> DriveCategory.ShareWithOthers
                dataSource.isForUsb -> DriveCategory.Usb
                else -> null
            }
        }

    /** Where files are created and uploaded: the folder on screen, at a source's root the source's own folder path. */
    private val targetFolder: String
        get() = mPresenter.currentFolder.ifEmpty { currentDataSource.folderPath ?: "" }

    /** A folder is entered; a file is opened with the files of the list beside it; a recent set as its type says. */
    protected open fun onClickFileEntry(fileEntry: FileEntry) {
        // Checks run in order: sets, then folders, then files; an entry that is none of these is
        // dropped at the cast.
        if (fileEntry is BaseSetFileEntry) {
            openRecentItemSet(fileEntry)
            return
        }
        if (fileEntry.isFolder) {
            // Browsing into a folder keeps the removed filter when the current source has it.
            mPresenter.changeFolder(fileEntry, currentDataSource.isWithFilterByRemoved, false)
            updateToolbar()
            return
        }
        val fileInfo = fileEntry as? FileInfo ?: return
        // In the removed view a file is not opened; its action sheet is shown instead.
        if (currentDataSource.isWithFilterByRemoved) {
            showFileActionSheet(fileInfo)
            return
        }
        // Folders and sets among the adapter's entries are filtered out of the list passed along
        // with the file.
        mOpenFileHelper.openFile(fileInfo, mFileAdapter.fileEntries.filterIsInstance<FileInfo>())
    }

    /** A set of one picture opens in the image viewer; a set of pictures or of songs on its own screen. */
    private fun openRecentItemSet(set: BaseSetFileEntry) {
        val files = set.fileInfoList
        // An audio set is recognised by its class first; for image sets the count decides. For
        // example, a set of one file is SingleImage and a set of three is ImageSet.
        val type = when {
            set is RecentAudioSetFileEntry -> RecentItemSetClickInfo.Type.AudioSet
            files.size == 1 -> RecentItemSetClickInfo.Type.SingleImage
            else -> RecentItemSetClickInfo.Type.ImageSet
        }
        // Position 0: a set opens at its first item.
        val clickInfo = RecentItemSetClickInfo(type, 0, files)
        when (clickInfo.type) {
            // SingleImage opens files[0] directly, with the whole set as its list.
            RecentItemSetClickInfo.Type.SingleImage -> mOpenFileHelper.openFile(files[clickInfo.itemPosition], files)
            RecentItemSetClickInfo.Type.ImageSet -> ImageBrowserActivity.start(requireContext(), clickInfo)
            RecentItemSetClickInfo.Type.AudioSet -> AudioRecentListActivity.start(requireContext(), clickInfo)
        }
    }

    protected open fun showFileActionSheet(fileEntry: FileEntry) {
        val fileInfo = fileEntry as? FileInfo ?: return
        // Device and root entries get their own sheets and skip the general one.
        if (showDeviceActionSheet(fileInfo)) return
        val sheet = mFileActionSheetProvider.get()
        sheet.setData(FileNavigationPath(fileInfo, currentDataSource, currentDriveCategory))
        // Both subscriptions pass a one-element list, so single items and selections share
        // onFileAction.
        mDisposables.add(sheet.getObservableOnFileAction().subscribe { onFileAction(it, listOf(fileInfo)) })
        // The sheets hand Info on apart from the other actions.
        mDisposables.add(sheet.getObservableOnShowFileInfo().subscribe { onFileAction(FileAction.Info, listOf(fileInfo)) })
        sheet.show(view)
    }

    /**
     * A USB device of the server, a computer, a cloud-sync or a USB-backup task (their roots) has a
     * sheet of its own: a device's information and eject, a root's delete. False for any other item.
     */
    private fun showDeviceActionSheet(fileInfo: FileInfo): Boolean {
        // USB is decided by the source; the other three cases are decided by the display path at
        // the ROOT floor.
        val path = fileInfo.displayPath
        // The three root sheets share this delete of the single item, with false as the second
        // argument, as the plain Delete action in onFileAction also passes.
        val delete = { mFileActionHelper.delete(listOf(fileInfo), false) }
        when {
            // Inside a USB source every item gets the USB sheet, whatever its path; any action
            // other than Information ejects the device and then refreshes the list.
            currentDataSource.isForUsb -> mUsbActionSheetProvider.get().apply {
                mDisposables.add(observableOnActionClick.subscribe { action ->
                    if (action == UsbActionSheet.Action.Information) showPage(UsbFragment(fileInfo))
                    else mDisposables.add(mUsbActionHelper.ejectUsb(fileInfo) { mPresenter.refreshWithUI() })
                })
            }.show(view, fileInfo.name)
            // The computer, cloud-sync and USB-backup sheets treat any action as a delete.
            SynologyCompat.File.isMangoComputerFilePath(path, SynologyCompat.File.Floor.ROOT) -> mComputerActionSheetProvider.get().apply {
                mDisposables.add(observableOnActionClick.subscribe { delete() })
            }.show(requireView(), fileInfo.name)
            SynologyCompat.File.isMangoCloudSyncFilePath(path, SynologyCompat.File.Floor.ROOT) -> mCloudSyncActionSheetProvider.get().apply {
                mDisposables.add(observableOnActionClick.subscribe { delete() })
            }.show(requireView(), fileInfo.name)
            SynologyCompat.File.isMangoUsbBackupFilePath(path, SynologyCompat.File.Floor.ROOT) -> mUsbBackupActionSheetProvider.get().apply {
                mDisposables.add(observableOnActionClick.subscribe { delete() })
            }.show(view, fileInfo.name)
            else -> return false
        }
        // True tells showFileActionSheet that a sheet was shown.
        return true
    }

    /** A page over the screen's content, as the search opens; back (or its toolbar's arrow) closes it. */
    private fun showPage(page: BaseNavigationFragment) {
        // The page's navigation click pops the back-stack entry added below.
        mDisposables.add(page.getObservableOnClickNavigation().subscribe { parentFragmentManager.popBackStack() })
        // The page is added on top of main_content without replacing it, under the popup tag;
        // commitAllowingStateLoss keeps a commit after onSaveInstanceState from throwing.
        parentFragmentManager.beginTransaction()
            .add(R.id.main_content, page, BaseNavigationActivity.FRAGMENT_TAG__POPUP)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    protected open fun showFileMultipleActionSheet() {
        // Actions from the sheet run on the list read here and then end selection mode; Info
        // leaves selection mode on.
        val selected = mFileAdapter.selectedFileInfoList
        if (selected.isEmpty()) {
            return
        }
        val sheet = mFileMultiActionSheetProvider.get()
        // The sheet keeps the category only; a plain folder listing reads as the recent list's.
        sheet.setData(currentDataSource, selected, currentDriveCategory ?: DriveCategory.Recent)
        mDisposables.add(sheet.getObservableOnFileAction().subscribe {
            onFileAction(it, selected)
            mFileAdapter.endSelection()
        })
        mDisposables.add(sheet.getObservableOnShowFileInfo().subscribe { onFileAction(FileAction.Info, selected) })
        sheet.show(view)
    }

    /**
     * The actions this list carries out (open, info, rename, delete, restore, star, move, copy, archive,
     * download, sharing, offline, quick sync, labels); subclasses add theirs.
     */
    protected open fun onFileAction(fileAction: FileAction, fileInfos: List<FileInfo>) {
        when (fileAction) {
            // Open and third-party play both open the first file in another app.
            FileAction.OpenFile -> fileInfos.firstOrNull()?.let { mOpenFileHelper.openWithOtherApp(it) }
            FileAction.ThirdPartyPlay -> fileInfos.firstOrNull()?.let { mOpenFileHelper.openWithOtherApp(it) }
            // Single-item actions use only the first file and do nothing when the list is empty.
            FileAction.Info -> fileInfos.firstOrNull()?.let {
                DisplayFileInfoFragment.newInstance(it).show(childFragmentManager, null)
            }
            FileAction.Rename -> fileInfos.firstOrNull()?.let { mFileActionHelper.rename(it) }
            FileAction.Delete -> mFileActionHelper.delete(fileInfos, false)
            FileAction.DeletePermanently -> mFileActionHelper.delete(fileInfos, true)
            FileAction.Star -> mFileActionHelper.setStarred(fileInfos, true)
            FileAction.UnStar -> mFileActionHelper.setStarred(fileInfos, false)
            FileAction.MoveTo -> mFileActionHelper.moveOrCopy(fileInfos, true)
            FileAction.CopyTo -> mFileActionHelper.moveOrCopy(fileInfos, false)
            FileAction.ArchiveAndSend -> mFileActionHelper.archiveAndSend(fileInfos)
            // Sends the link's sharing token (null when there is none) along with the download
            // request.
            FileAction.Download -> DownloadService.startDownload(requireContext(),
                DownloadFilesRequestInfo(fileInfos.map { DownloadableFileInfo(it) }, sharingToken))
            // The sharing screen holds the file's link too, with its send button.
            FileAction.Share, FileAction.ShareLinkTo -> fileInfos.firstOrNull()?.let {
                FileSharingFragment.newInstance(it).show(childFragmentManager, null)
            }
            // Each file is made available offline using the offline manager's current Wi-Fi-only
            // setting.
            FileAction.Offline -> fileInfos.forEach { mOfflineManager.setOfflineAccessible(it, mOfflineManager.isWifiOnly) }
            FileAction.CancelOffline -> fileInfos.forEach { mOfflineManager.setOfflineInaccessible(it) }
            FileAction.QuickSync -> fileInfos.firstOrNull()?.let { mQuickSyncHelper.quickSync(it) }
            FileAction.CancelQuickSync -> fileInfos.firstOrNull()?.let { mQuickSyncHelper.cancelQuickSync(it) }
            FileAction.Restore -> mFileActionHelper.restore(fileInfos)
            // The pre-chosen labels are those every file has: the intersection of the files'
            // label-id sets. For example, {1,2} and {2,3} give [2].
            FileAction.Label -> ChooseLabelFragment.newInstance(fileInfos.map { it.fileId },
                fileInfos.map { file -> file.labels.map { it.labelId }.toSet() }.reduce { a, b -> a intersect b }.toList()
            ).show(childFragmentManager, null)
            FileAction.SendACopy -> fileInfos.firstOrNull()?.let { mFileActionHelper.sendACopy(it) }
            // Actions not listed here fall to the else branch and are left to subclass overrides.
            FileAction.AddToCollection -> addToCollection(fileInfos)
            else -> Unit
        }
    }

    /**
     * The user picks one of the files' group's collections (photos in the timeline, else by the files'
     * content type, as the sheets name it), which the files are then put into.
     */
    private fun addToCollection(fileInfos: List<FileInfo>) {
        // In a timeline the group is always Photo; any content type other than the four listed
        // returns without showing a dialog.
        val group = if (currentDataSource.isForTimelineView) FileGroup.Photo else when (FileActionHelper.getListContentType(fileInfos)) {
            FileInfo.ContentType.Image -> FileGroup.Photo
            FileInfo.ContentType.Video -> FileGroup.Video
            FileInfo.ContentType.Audio -> FileGroup.Audio
            FileInfo.ContentType.Document -> FileGroup.Doc
            else -> return
        }
        // Collections are refreshed first, then read once with blockingFirst inside the callback;
        // if the fragment was detached in the meantime, nothing is shown.
        mCollectionManager.refresh(group, {
            if (!isAdded) return@refresh
            val collections = mCollectionManager.getObservableCollectionList(group).blockingFirst()
            ObjectProvider.provideAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.title_add_to_collection, getString(CollectionFragment.titleOf(group))))
                .setItems(collections.map { it.name }.toTypedArray()) { _, which ->
                    mCollectionManager.addFiles({}, mErrorConsumer, collections[which], fileInfos.map { it.fileId })
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }, mErrorConsumer)
    }

    protected open fun showCreateActionSheet() {
        val sheet = mCreateActionSheetProvider.get()
        // The sheet's choices go through onCreateAction, which subclasses can override.
        mDisposables.add(sheet.observableOnCreateAction.subscribe { onCreateAction(it) })
        sheet.show(view)
    }

    protected open fun onCreateAction(createAction: CreateAction) {
        when (createAction) {
            // Each create action asks for a name, then runs the presenter's call into targetFolder
            // behind a progress dialog.
            CreateAction.CreateFolder -> askName(R.string.create_folder, R.layout.syedittext_folder_name) { name ->
                runWithProgress(mPresenter.createFolder(targetFolder, name, true))
            }
            CreateAction.AddSynoDoc -> askName(R.string.create_doc, R.layout.syedittext_doc_name) { name ->
                runWithProgress(mPresenter.createSynoOfficeFile(targetFolder, SynoOfficeType.Document, name, true))
            }
            CreateAction.AddSynoSheet -> askName(R.string.create_sheet, R.layout.syedittext_sheet_name) { name ->
                runWithProgress(mPresenter.createSynoOfficeFile(targetFolder, SynoOfficeType.Sheet, name, true))
            }
            // Picking and capturing go through the chooser helper; the results come back in
            // onActivityResult.
            CreateAction.AddPhotos -> mFileChooseHelper.startActivityToChooseTypeFiles(this, UploadFileTypes.Photos)
            CreateAction.AddFiles -> mFileChooseHelper.startActivityToChooseTypeFiles(this, UploadFileTypes.All)
            CreateAction.TakePhoto -> mFileChooseHelper.startActivityToTakePhoto(this, false)
            CreateAction.TakeVideo -> mFileChooseHelper.startActivityToTakeVideo(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left alone.
        if (!mFileChooseHelper.canHandleRequestCode(requestCode)) {
            return
        }
        val isTakePhoto = mFileChooseHelper.isRequestTakePhoto(requestCode)
        // The helper sees every handled result, cancelled ones included, before the OK check; an
        // upload follows only for RESULT_OK with at least one URI.
        mFileChooseHelper.onActivityResult(resultCode, isTakePhoto, requireContext())
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val uris = mFileChooseHelper.extractResultUris(isTakePhoto, data)
        if (uris.isNotEmpty()) {
            // Read permission is granted on the URIs before the upload starts.
            mFileChooseHelper.grantReadPermissions(requireContext(), uris)
            mFileUploadHelper.uploadUris(uris, targetFolder)
        }
    }

    private fun askName(@StringRes title: Int, layoutRes: Int, onName: (String) -> Unit) {
        // The layout's root must be a SyEditText for this cast to succeed.
        val editText = mLayoutInflater.inflate(layoutRes, null, false) as SyEditText
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setView(editText)
            .setPositiveButton(R.string.str_ok) { _, _ ->
                val name = editText.text?.toString()?.trim() ?: ""
                // The name is trimmed first; an invalid name shows the reserved-name error and
                // nothing is created.
                if (KtUtils.isValidFilename(name)) onName(name) else showErrorMessage(R.string.error_reserved_name)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showErrorMessage(@StringRes message: Int) {
        ObjectProvider.provideAlertDialogBuilder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.str_ok, null)
            .show()
    }

    private fun <T : Any> runWithProgress(observable: Observable<T>) {
        // A new progress dialog for each call; it closes on both success and error, and an error
        // also goes to the toast consumer.
        val progressDialog = mProgressDialogProvider.get().setMessage(R.string.loading)
        progressDialog.show()
        // Results are moved to the main thread because the dialog is dismissed in them.
        mDisposables.add(observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ progressDialog.dismiss() }, { throwable ->
                progressDialog.dismiss()
                mErrorConsumer.accept(throwable)
            }))
    }

    /**
     * A photo timeline: a grid a time scale (day, month, year), a pinch going to the next finer or
     * coarser one; the one shown is kept. The day's grid is the list's own.
     */
    private fun setUpTimeline(): List<FileAdapter> {
        // The layout's file list becomes the day grid: a switcher takes its index and layout
        // params in the parent, then the list is moved inside the switcher.
        val dayList = mContentBinding.fileList
        val parent = dayList.parent as ViewGroup
        val switcher = ScaleSwitcher(requireContext())
        parent.addView(switcher, parent.indexOfChild(dayList), dayList.layoutParams)
        parent.removeView(dayList)
        // Three lists in the same order as TIMELINE_SPAN_COUNTS; the month and year lists get ids
        // of their own.
        mTimelineLists = listOf(dayList, StickyFastRecyclerView(requireContext()).apply { id = R.id.unit_month },
            StickyFastRecyclerView(requireContext()).apply { id = R.id.unit_year })
        // Adapter i shows TimeScale i on list i with span TIMELINE_SPAN_COUNTS[i]. The first
        // reuses mFileAdapter and the rest come new from the provider, so TimeScale must match the
        // three lists in count and order.
        val adapters = TimeScale.values().mapIndexed { index, scale ->
            val adapter = if (index == 0) mFileAdapter else mFileAdapterProvider.get()
            adapter.timeScale = scale
            val span = TIMELINE_SPAN_COUNTS[index]
            mTimelineLists[index].layoutManager = GridLayoutManager(requireContext(), span).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A header fills the whole row and an item takes one column; on the month grid
                    // (span 5), a header takes all 5 columns.
                    override fun getSpanSize(position: Int): Int = if (adapter.isHeader(position)) span else 1
                }
            }
            mTimelineLists[index].adapter = adapter
            switcher.addChild(mTimelineLists[index], false)
            adapter
        }
        // The saved scale's ordinal picks both the view shown and mFileAdapter, so switcher order
        // and adapter order must follow TimeScale.
        val current = mDisplayConfigManager.timeScale.ordinal
        switcher.switchViewAt(current)
        mFileAdapter = adapters[current]
        // Switching saves the new scale and points mFileAdapter at the shown grid, so selection
        // and back act on that grid.
        switcher.onViewSwitched = java.util.function.Consumer { index ->
            mDisplayConfigManager.timeScale = TimeScale.values()[index]
            mFileAdapter = adapters[index]
        }
        return adapters
    }

    /** An empty list says so, in the words of its source. */
    private fun showEmptyText(show: Boolean) {
        val dataSource = currentDataSource
        val emptyText = mContentBinding.root.findViewById<TextView>(R.id.empty_text)
        // The source checks run in order, with the generic text as the fallback.
        emptyText.setText(when {
            dataSource.isForOfflineAccess -> R.string.no_item_offline_file
            dataSource.isForRecent -> R.string.no_item_recent
            dataSource.isForTeamFolders -> R.string.no_item_team_folders
            else -> R.string.no_item
        })
        emptyText.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Lists and grids as the user chose for the source; the timeline keeps its grids, recent lists stay lists. */
    private fun applyViewMode() {
        // Timelines are left alone. A plain list gets a new manager only when its kind must
        // change; the list branch tests for GridLayoutManager because a grid manager is also a
        // LinearLayoutManager. For example, grid mode over a linear manager swaps in a 3-column
        // grid, and a second call does nothing.
        if (!mIsViewCreated || mTimelineLists.isNotEmpty()) return
        val isGrid = mDisplayConfigManager.getViewMode(currentDataSource) == DisplayConfigManager.ViewMode.Grid
        val current = mContentBinding.fileList.layoutManager
        if (isGrid && current !is GridLayoutManager) {
            mContentBinding.fileList.layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
        } else if (!isGrid && (current == null || current is GridLayoutManager)) {
            mContentBinding.fileList.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /** The title is the folder (or the selection count); the menu follows what the source allows. */
    protected open fun updateToolbar() {
        // The menu is cleared and rebuilt on every call.
        if (!mIsViewCreated) return
        val menu = mToolbar.menu
        menu.clear()
        if (mFileAdapter.isSelectionMode) {
            val count = mFileAdapter.selectedItems.size
            // For example, 5 selected items give the few_items_selected string filled with 5.
            mToolbar.title = when (count) {
                0 -> getString(R.string.zero_item_selected)
                1 -> getString(R.string.one_item_selected)
                else -> getString(R.string.few_items_selected, count)
            }
            mToolbar.setNavigationIcon(R.drawable.actionmode_close)
            menu.add(Menu.NONE, MENU_SELECT_ALL, Menu.NONE, R.string.select_all)
            menu.add(Menu.NONE, MENU_DESELECT_ALL, Menu.NONE, R.string.deselect_all)
            // The actions item needs at least one selected item.
            if (count > 0) {
                menu.add(Menu.NONE, MENU_SELECTION_ACTIONS, Menu.NONE, R.string.file_browser_actions)
            }
            // The selection's sheet offers Move to on category pages only; elsewhere the selection bar does.
            val selected = mFileAdapter.selectedFileInfoList
            val interpreter = FileActionInterpreter()
            // Move to appears only when every selected file can be moved within this source.
            if (selected.isNotEmpty() && !currentDataSource.isForCategoryPages
                && selected.all { interpreter.checkIfCanMoveToFile(it, currentDataSource) }) {
                menu.add(Menu.NONE, MENU_MOVE, Menu.NONE, R.string.file_action_move_to)
            }
            return
        }
        mToolbar.title = mPresenter.currentFolderName ?: ""
        // The root shows no navigation icon; deeper folders get the close icon, which runs the
        // back logic.
        if (mPresenter.isAtRootFolder) mToolbar.navigationIcon = null else mToolbar.setNavigationIcon(R.drawable.actionmode_close)
        val dataSource = currentDataSource
        // Create needs both support from the source and a non-empty target folder.
        if (dataSource.supportCreate() && targetFolder.isNotEmpty()) {
            menu.add(Menu.NONE, MENU_CREATE, Menu.NONE, R.string.add)
        }
        if (dataSource.supportSelect()) {
            menu.add(Menu.NONE, MENU_SELECT, Menu.NONE, R.string.file_browser_select)
        }
        if (dataSource.supportViewModeChanged()) {
            menu.add(Menu.NONE, MENU_VIEW_MODE, Menu.NONE, R.string.file_browser_view_mode)
        }
        // The search screen itself gets no search item.
        if (dataSource.supportSearch() && this !is SearchFragment) {
            menu.add(Menu.NONE, MENU_SEARCH, Menu.NONE, R.string.search)
        }
    }

    protected open fun onToolbarMenuItemClick(itemId: Int) {
        when (itemId) {
            MENU_CREATE -> showCreateActionSheet()
            MENU_SELECT -> mFileAdapter.startSelection()
            MENU_SELECT_ALL -> mFileAdapter.selectAll(true)
            MENU_DESELECT_ALL -> mFileAdapter.selectAll(false)
            MENU_SELECTION_ACTIONS -> showFileMultipleActionSheet()
            MENU_MOVE -> {
                // Moves the whole selection, then ends selection mode.
                mFileActionHelper.moveOrCopy(mFileAdapter.selectedFileInfoList, true)
                mFileAdapter.endSelection()
            }
            MENU_SEARCH -> SearchFragment.show(this, currentDataSource, mPresenter.currentFolderName)
            MENU_VIEW_MODE -> {
                val dataSource = currentDataSource
                // Toggles between grid and list for the current source.
                val next = if (mDisplayConfigManager.getViewMode(dataSource) == DisplayConfigManager.ViewMode.Grid)
                    DisplayConfigManager.ViewMode.List else DisplayConfigManager.ViewMode.Grid
                mDisplayConfigManager.setViewMode(dataSource, next)
            }
        }
    }

    /**
     * The timeline's grids, or else the single file list.
     */
    override fun getRecyclerViews(): Collection<RecyclerView> = mTimelineLists.ifEmpty { listOf(mContentBinding.fileList) }

    override fun initRefresh(onRefreshListener: SwipeRefreshLayout.OnRefreshListener) {
        KtUtils.setRefreshStyle(mContentBinding.swipeContainer)
        mContentBinding.swipeContainer.setOnRefreshListener(onRefreshListener)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Presenter callbacks can arrive after the view is gone; the flag skips them then.
        if (mIsViewCreated) {
            mContentBinding.swipeContainer.isRefreshing = refreshing
        }
    }

    /**
     * Also works for grids, since GridLayoutManager extends LinearLayoutManager; with no linear
     * manager it returns 0. In a timeline this reads the day grid.
     */
    override fun getScrollPosition(): Int =
        (mContentBinding.fileList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

    override fun scrollToTop() {
        if (mIsViewCreated) {
            mContentBinding.fileList.scrollToPosition(0)
        }
    }

    override fun onLoadByRefresh() {
        updateToolbar()
    }

    override fun onLoadFailed(throwable: Throwable) {
        // Stops the spinner and shows the content so the failure is not hidden behind the progress
        // view.
        setRefreshing(false)
        if (mIsViewCreated) {
            setContentShown(true)
        }
        // Not-logged-in errors go to the login helper; all other errors go to the toast consumer.
        if (throwable is NotLoginException) {
            mNotLoginExceptionHelper.fixLoginError(throwable)
        } else {
            mErrorConsumer.accept(throwable)
        }
    }

    companion object {
        const val ARG_DATA_SOURCE = "data_source"
        const val ARG_SHARING_TOKEN = "sharing_token"
        /**
         * Column count of the plain grid view.
         */
        private const val GRID_SPAN_COUNT = 3
        /** The timeline's columns: by day, by month, by year. */
        private val TIMELINE_SPAN_COUNTS = intArrayOf(3, 5, 7)
        /**
         * Toolbar menu item ids; they must stay distinct because onToolbarMenuItemClick matches on
         * them.
         */
        private const val MENU_CREATE = 1
        private const val MENU_SELECT = 2
        private const val MENU_SELECT_ALL = 3
        private const val MENU_DESELECT_ALL = 4
        private const val MENU_SELECTION_ACTIONS = 5
        private const val MENU_VIEW_MODE = 6
        private const val MENU_SEARCH = 7
        private const val MENU_MOVE = 8

        /** The arguments of a list over the source, reached through a sharing link when the token is set. */
        @JvmStatic
        fun argumentsOf(dataSource: DataSource, sharingToken: String? = null): Bundle = Bundle().apply {
            // The source is stored as a nested bundle that getInitialDataSource reads back; no
            // token key is written when the token is null.
            putBundle(ARG_DATA_SOURCE, dataSource.toBundle())
            sharingToken?.let { putString(ARG_SHARING_TOKEN, it) }
        }
    }
}
