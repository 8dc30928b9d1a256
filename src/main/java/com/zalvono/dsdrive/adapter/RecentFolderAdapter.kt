/*
 * Keeps the rows of a folder chooser and which one is selected. Every setter, and every list from
 * the recent folder repository, ends in rebuild, which lays out the rows again and repairs the
 * selection. select is the only place that sets selectedItem to a folder and emits it.
 * isSelectable is worked out afresh on each check and each bind. The repository subscription
 * starts when the repository is injected and ends when the adapter is detached from its
 * RecyclerView.
 */
package com.zalvono.dsdrive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.databinding.ItemDriveFileSimpleBinding
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.RecentFolderImpl
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.beestation.BSDisplayManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.RecentFolderRepository
import com.zalvono.dsdrive.util.getConvertedName
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * The target folders the folder chooser offers: the folder it was opened in (or the default
 * folder), a folder picked from the browser, then the folders used last. One row is selected at a
 * time; a row that may not take the files (the move's own folder, an external folder while the
 * source can't be downloaded) is shown dimmed and can't be selected.
 */
class RecentFolderAdapter @Inject constructor() : RecyclerView.Adapter<RecentFolderAdapter.ViewHolder>() {

    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject
    lateinit var mFileIconHelper: FileIconHelper
    @Inject
    lateinit var mExternalDeviceManager: ExternalDeviceManager
    @Inject
    lateinit var mBSDisplayManager: BSDisplayManager
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    private val mFolderList = ArrayList<RecentFolderImpl>()
    private var mCurrentFolder: RecentFolderImpl? = null
    private var mCustomFolder: RecentFolderImpl? = null
    private var mFilteredFolder: RecentFolderImpl? = null
    private var mRecentFolders: List<RecentFolderImpl> = emptyList()
    private var mIsSourceDisableDownload = false
    private var mHasDefaultLocation = false
    private var mDisposableRecentFolders: Disposable? = null

    /**
     * A PublishSubject replays nothing: a subscriber sees only selections made after it
     * subscribes, so the current one must be read from selectedItem.
     */
    private val mSubjectOnSelectionChanged = PublishSubject.create<RecentFolderImpl>()

    /** Each newly selected folder. */
    val observableOnSelectionChanged: Observable<RecentFolderImpl>
        get() = mSubjectOnSelectionChanged

    var selectedItem: RecentFolderImpl? = null
        private set

    /** Loads the recent folders; the rows follow each list the repository gives. */
    @Inject
    fun setRecentFolderRepository(recentFolderRepository: RecentFolderRepository) {
        // Ends an earlier subscription so a second call doesn't leave two streams both writing
        // mRecentFolders.
        mDisposableRecentFolders?.dispose()
        // Sorted newest first by time, then moved to the main thread because rebuild changes the
        // rows and notifies the adapter. An error goes to the logger and ends the stream, leaving
        // the last list in place.
        mDisposableRecentFolders = recentFolderRepository.queryRecentFoldersByObservable()
            .map { list -> list.sortedByDescending { it.time } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                mRecentFolders = list
                rebuild()
            }, SynoRxJavaExceptionLogger.generateInstance())
    }

    /** The folder the chooser opened in; with [hasDefaultLocation] it is the one selected first. */
    fun setCurrentFolder(recentFolder: RecentFolderImpl, hasDefaultLocation: Boolean) {
        mCurrentFolder = recentFolder
        mHasDefaultLocation = hasDefaultLocation
        rebuild()
    }

    /** A folder picked in the folder browser: it goes to the top and is selected. */
    fun setCustomFolder(recentFolder: RecentFolderImpl) {
        mCustomFolder = recentFolder
        rebuild()
        // rebuild runs first so the folder is already a row. If the folder isn't selectable (for
        // example, it is the filtered folder), select does nothing and the earlier selection
        // stays.
        select(recentFolder)
    }

    /** A folder that can't be chosen (the folder the moved files are in). */
    fun setFilteredFolder(recentFolder: RecentFolderImpl) {
        mFilteredFolder = recentFolder
        rebuild()
    }

    /** Files that may not be downloaded can't be put into a folder outside the drive. */
    fun setIsSourceDisableDownload(isSourceDisableDownload: Boolean) {
        mIsSourceDisableDownload = isSourceDisableDownload
        rebuild()
    }

    private fun rebuild() {
        // Rows come in the order custom, current, then recent, and a folder already present (by
        // equals) is skipped: custom A, current B and recents [B, C] give rows A, B, C.
        mFolderList.clear()
        listOfNotNull(mCustomFolder, mCurrentFolder).plus(mRecentFolders).forEach { folder ->
            if (!mFolderList.contains(folder)) mFolderList.add(folder)
        }
        val selected = selectedItem
        // The selection is kept unless it was never made, has left the list, or can no longer be
        // chosen.
        if (selected == null || !mFolderList.contains(selected) || !isSelectable(selected)) {
            // With a default location, or with no recents yet, the current folder is the
            // candidate; otherwise it is the newest selectable recent folder, falling back to the
            // current one. If the candidate can't be chosen, the first selectable row is taken.
            // When no row is selectable, nothing is selected.
            val first = if (mHasDefaultLocation || mRecentFolders.isEmpty()) {
                mCurrentFolder
            } else {
                mRecentFolders.firstOrNull { isSelectable(it) } ?: mCurrentFolder
            }
            // Cleared first so that, when nothing selectable is found, selectedItem doesn't keep
            // pointing at a folder that is gone or dimmed.
            selectedItem = null
            (first?.takeIf { isSelectable(it) } ?: mFolderList.firstOrNull { isSelectable(it) })?.let { select(it) }
        }
        notifyDataSetChanged()
    }

    private fun select(recentFolder: RecentFolderImpl) {
        if (!isSelectable(recentFolder) || recentFolder == selectedItem) return
        selectedItem = recentFolder
        notifyDataSetChanged()
        mSubjectOnSelectionChanged.onNext(recentFolder)
    }

    private fun isSelectable(recentFolder: RecentFolderImpl): Boolean {
        if (recentFolder == mFilteredFolder) return false
        if (mIsSourceDisableDownload) {
            // Folder ids of this kind are refused at once, without a lookup.
            if (SynologyCompat.File.isFileStationFileId(recentFolder.fileId)) return false
            val fileInfo = mFileRepositoryLocal.queryFile(recentFolder.fileId)
            // A folder missing from the local repository can't be checked and so stays selectable.
            if (fileInfo != null && mExternalDeviceManager.isExternalDeviceFilePath(fileInfo)) return false
        }
        return true
    }

    private fun getFolderName(holder: ViewHolder, fileInfo: FileInfo?, recentFolder: RecentFolderImpl): String {
        val context = holder.itemView.context
        return when {
            // The isNotBlank checks keep an unset special id from matching any folder. These
            // special folders get a fixed name before any cached info is looked at.
            mServerInfoManager.plexFileId.isNotBlank() && mServerInfoManager.plexFileId == recentFolder.fileId ->
                context.getString(R.string.category_plex)
            mServerInfoManager.beeCameraFileId.isNotBlank() && mServerInfoManager.beeCameraFileId == recentFolder.fileId ->
                context.getString(R.string.category_beecamera)
            // My Drive's own folder is not among the listed (cached) folders.
            mServerInfoManager.getMyDriveFileId() == recentFolder.fileId -> context.getString(R.string.category_mydrive)
            // Without cached info the raw file id is shown as the name.
            fileInfo == null -> recentFolder.fileId
            // For an external folder the converted path is shown, or the plain name when no path
            // comes back.
            mExternalDeviceManager.isExternalDeviceFilePath(fileInfo) ->
                mExternalDeviceManager.convertFilePath(fileInfo) ?: fileInfo.getConvertedName()
            else -> fileInfo.getConvertedName()
        }
    }

    override fun getItemCount(): Int = mFolderList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDriveFileSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recentFolder = mFolderList[position]
        // Looked up once per bind and shared by the name and the icon.
        val fileInfo = mFileRepositoryLocal.queryFile(recentFolder.fileId)
        val binding = holder.binding
        binding.title.text = getFolderName(holder, fileInfo, recentFolder)
        if (fileInfo != null) {
            mFileIconHelper.setFileIcon(fileInfo, binding.ivIcon)
        } else {
            binding.ivIcon.setImageResource(SynologyCompat.File.folderIcon())
        }
        binding.moreButton.setImageResource(R.drawable.icon_check)
        // INVISIBLE rather than GONE keeps the check's space on unchecked rows.
        binding.moreButton.visibility = if (recentFolder == selectedItem) View.VISIBLE else View.INVISIBLE
        val selectable = isSelectable(recentFolder)
        binding.root.alpha = if (selectable) 1f else DISABLED_ALPHA
        // A disabled row takes no clicks; select checks isSelectable again anyway.
        binding.root.isEnabled = selectable
        // The listener holds the folder itself, not the position, so it stays right until the next
        // bind.
        binding.root.setOnClickListener { select(recentFolder) }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After this the rows no longer follow the repository. Reattaching does not subscribe
        // again unless setRecentFolderRepository is called again.
        mDisposableRecentFolders?.dispose()
    }

    class ViewHolder(val binding: ItemDriveFileSimpleBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val DISABLED_ALPHA = 0.4f
    }
}
