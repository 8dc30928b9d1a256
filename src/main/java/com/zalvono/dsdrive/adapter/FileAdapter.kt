/*
 * Holds the entries of a file list and the selection over them, fed by a FolderBrowserContract
 * presenter. setPresenter subscribes to the presenter's file sets, data-source changes and
 * single-file changes, and to offline progress; release drops those four subscriptions. Each new
 * set replaces mFileList through updateContents: it is grouped by day for recent lists or split
 * under date headers when timeScale is set, and the previous selection is carried over entry by
 * entry. Selection is kept as sorted positions into mFileList; toggles and select-all redraw rows
 * through selection payloads, while entering or leaving selection redraws every row. Row events
 * leave through four observables, and FileViewHolder binds one entry and routes its taps back into
 * the adapter.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemDriveFileBinding
import com.zalvono.dsdrive.model.data.BaseSetFileEntry
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.RecentImageSetFileEntry
import com.zalvono.dsdrive.model.data.TimeScale
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.folder.FolderBrowserContract
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.helper.RecentItemSetHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.DisplayConfigManager
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.OfflineSortManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.objbox.boxes.BSUserBox
import com.zalvono.dsdrive.provider.OfflineFileColumns.Status
import dagger.Lazy
import com.zalvono.dsdrive.util.DateUtilities
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.ViewUtilities
import com.zalvono.dsdrive.util.doDisposeIfNeed
import com.zalvono.dsdrive.widget.timeline.util.SelectionHelper.forEachBundlePayload
import com.zalvono.dsdrive.widget.timeline.util.SelectionHelper.ifWithSelectionInfo
import com.zalvono.dsdrive.widget.timeline.util.SelectionHelper.notifyRangeSelection
import com.zalvono.dsdrive.widget.timeline.util.SelectionHelper.notifySelection
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * The rows of a file list: name, time, type icon or thumbnail and the starred / shared / encrypted /
 * offline marks. A tap opens the entry, the more button asks for its actions, and a long press
 * starts selecting; while selecting a tap toggles the row, redrawn through a selection payload only.
 */
class FileAdapter @Inject constructor(
    private val mContext: Context,
    private val mFileTypeInterpreter: FileTypeInterpreter,
    private val mDriveFileEntryInterpreter: DriveFileEntryInterpreter,
    private val mFileRepositoryNet: FileRepositoryNet,
    private val mDisplayConfigManager: DisplayConfigManager,
    private val mOfflineManager: OfflineManager,
    private val mOfflineSortManager: OfflineSortManager,
    private val mOfflineAccessHelper: OfflineAccessHelper,
    private val mWindowManager: WindowManager,
    private val mAppStatusManager: AppStatusManager,
    private val mLabelManager: LabelManager,
    @Named("drive") private val mExceptionInterpreter: ExceptionInterpreter,
    private val mServerInfoManager: ServerInfoManager,
    private val mPreferenceUtilities: PreferenceUtilities,
    /** The appliance users kept on the device; its store opens on first use. */
    private val mBSUserBox: Lazy<BSUserBox>
) : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {

    /**
     * The rows in display order, date headers included; the positions in mSelectedPositions and
     * the positions used by the view holders all index into this list.
     */
    private val mFileList = ArrayList<FileEntry>()
    /**
     * Indices into mFileList, kept sorted so that selectedItems comes out in list order. They stop
     * matching the entries when the list is replaced, which is why updateContents rebuilds them.
     */
    private val mSelectedPositions = sortedSetOf<Int>()
    /**
     * While true, each row shows its select mark and hides its more button, and a tap toggles the
     * row instead of opening it.
     */
    private var mIsSelectionMode = false

    /**
     * PublishSubjects pass on only the events raised after a subscription starts; a late
     * subscriber gets nothing replayed.
     */
    private val mSubjectOnClickFile = PublishSubject.create<FileEntry>()
    private val mSubjectOnClickMore = PublishSubject.create<FileEntry>()
    private val mSubjectOnSelectionChanged = PublishSubject.create<Int>()
    private val mSubjectOnWithContent = PublishSubject.create<Boolean>()

    /**
     * Set by setPresenter and disposed by release; keeping them lets a second setPresenter drop
     * the first presenter's streams.
     */
    private var mDisposableFileList: Disposable? = null
    private var mDisposableOnDataSourceChange: Disposable? = null
    private var mDisposableFileInfoChanged: Disposable? = null
    private var mDisposableOfflineStatus: Disposable? = null

    /** A tap on a row outside selection. */
    val observableOnClickFile: Observable<FileEntry>
        get() = mSubjectOnClickFile

    /** A tap on a row's more button: the entry whose actions are asked for. */
    val observableOnClickMore: Observable<FileEntry>
        get() = mSubjectOnClickMore

    /** The number of selected rows after each change; -1 when selecting ends. */
    val observableOnSelectionChanged: Observable<Int>
        get() = mSubjectOnSelectionChanged

    /** Whether the list shows any entry, after each load. */
    val observableOnWithContent: Observable<Boolean>
        get() = mSubjectOnWithContent

    val isSelectionMode: Boolean
        get() = mIsSelectionMode

    /** Set for a photo timeline: the photos, newest first, under a header for each day, month or year. */
    var timeScale: TimeScale? = null

    val fileEntries: List<FileEntry>
        get() = mFileList

    /**
     * The filter skips positions past the end of the list. For example, positions {1, 4} over a
     * three-row list give only the entry at 1.
     */
    val selectedItems: List<FileEntry>
        get() = mSelectedPositions.filter { it < mFileList.size }.map { mFileList[it] }

    /** The selected entries that are files or folders of the server (not computers or groups). */
    val selectedFileInfoList: List<FileInfo>
        get() = selectedItems.filterIsInstance<FileInfo>()

    /** Follows the presenter's list; an earlier presenter's subscriptions are dropped first. */
    fun setPresenter(presenter: FolderBrowserContract.Presenter) {
        // Called first so that switching presenters does not leave two sets of subscriptions
        // feeding one list.
        release()
        mDisposableFileList = presenter.subscribeFileList { updateContents(it) }
        // A kept file's row follows its offline copy's state.
        mDisposableOfflineStatus = mOfflineManager.observableProgressChanged.observeOn(AndroidSchedulers.mainThread()).subscribe { linkId ->
            mFileList.forEachIndexed { index, entry -> if ((entry as? FileInfo)?.permanentLink == linkId) notifyItemChanged(index) }
        }
        // A new data source makes the old positions meaningless: selection ends, announcing -1,
        // and then the list is emptied and fully redrawn.
        mDisposableOnDataSourceChange = presenter.subscribeOnDataSourceChange {
            endSelection()
            clearContent()
        }
        // A file changed in place (renamed, starred…): the list holds the same file, so its row is drawn again.
        mDisposableFileInfoChanged = presenter.subscribeFileInfoChanged { changed ->
            val position = mFileList.indexOfFirst { it is FileInfo && it.fileId == changed.fileId }
            // indexOfFirst gives -1 when the changed file is not in this list, and then nothing is
            // redrawn; only the first row with that fileId is redrawn.
            if (position >= 0) notifyItemChanged(position)
        }
    }

    /**
     * Disposes the four subscriptions made by setPresenter. The list, the selection and the public
     * observables stay as they are, so the adapter can be attached to another presenter.
     */
    fun release() {
        mDisposableFileList.doDisposeIfNeed()
        mDisposableOnDataSourceChange.doDisposeIfNeed()
        mDisposableFileInfoChanged.doDisposeIfNeed()
        mDisposableOfflineStatus.doDisposeIfNeed()
    }

    /** What a kept file's offline copy waits for; nothing once it is kept; gone from the server. */
    private fun offlineStatusText(linkId: String): String = when (mOfflineManager.getOfflineFileStatus(linkId)) {
        Status.Downloaded -> ""
        Status.Waiting -> mContext.getString(R.string.offline_status_waiting)
        Status.Waiting_Wifi -> mContext.getString(R.string.offline_status_waiting_wifi)
        Status.Waiting_Network -> mContext.getString(R.string.offline_status_waiting_network)
        Status.CheckingUpdate -> mContext.getString(R.string.offline_status_checking)
        // This string comes from the shared string module's R, not the app's; any status not named
        // here gets the preparing text.
        Status.NotFound -> mContext.getString(com.zalvono.string.R.string.error_file_not_found)
        else -> mContext.getString(R.string.offline_status_preparing)
    }

    /**
     * Throws for a position outside the list; the click handlers check for NO_POSITION before
     * calling it.
     */
    fun getItem(position: Int): FileEntry = mFileList[position]

    /**
     * Used when the data source changes. It leaves mSelectedPositions alone because endSelection
     * has just cleared it.
     */
    private fun clearContent() {
        mFileList.clear()
        notifyDataSetChanged()
    }

    /**
     * Example: with the entry at 3 selected and a new file added above it, that entry now sits at
     * 4, so position 4 becomes selected and the count stays 1.
     */
    private fun updateContents(fileSetResult: FileSetResult) {
        // Read before the clear, because selectedItems maps positions through mFileList.
        val kept = selectedItems
        mFileList.clear()
        // The recent list shows a day's pictures, and its songs, as one set each.
        val scale = timeScale
        // The recent check comes first, so a recent list is grouped by day even when timeScale is
        // set.
        mFileList.addAll(when {
            fileSetResult.fileSetQuery.dataSource.isForRecent -> RecentItemSetHelper.groupByDay(mContext, fileSetResult.fileEntryList)
            scale != null -> withDateHeaders(fileSetResult.fileEntryList, scale)
            else -> fileSetResult.fileEntryList
        })
        // The selected entries are selected again where they now stand.
        mSelectedPositions.clear()
        // An entry matches when it is equal to a kept one or, for files, has the same fileId, so a
        // refreshed FileInfo object for the same file stays selected. Kept entries no longer in
        // the list drop out of the selection.
        mFileList.forEachIndexed { index, entry ->
            if (kept.any { it == entry || (it is FileInfo && entry is FileInfo && it.fileId == entry.fileId) }) mSelectedPositions.add(index)
        }
        // The count is announced only while selecting. withContent is announced on every load and
        // is true when any row, header or not, is present.
        if (mIsSelectionMode) mSubjectOnSelectionChanged.onNext(mSelectedPositions.size)
        mSubjectOnWithContent.onNext(mFileList.isNotEmpty())
        notifyDataSetChanged()
    }

    /** A timeline's header: the day, month or year of the photos below it. */
    class DateHeader(private val title: String) : FileEntry {
        /**
         * Both names return the title; bind shows displayName, and withDateHeaders compares it
         * when grouping.
         */
        override fun getRealName(): String = title
        override fun getDisplayName(): String = title
        override fun getDisplayPath(): String = ""
        override fun isFileInfo(): Boolean = false
        override fun isComputer(): Boolean = false
        override fun isFolder(): Boolean = false
    }

    /**
     * getOrNull makes an out-of-range position count as not a header instead of throwing.
     */
    fun isHeader(position: Int): Boolean = mFileList.getOrNull(position) is DateHeader

    /**
     * Only FileInfo entries are kept, sorted newest first by modifiedDate, and a header is
     * inserted whenever the formatted date differs from the latest header's title. With MONTH, two
     * photos of one month and one of an earlier month give header, photo, photo, header, photo.
     */
    private fun withDateHeaders(entries: List<FileEntry>, scale: TimeScale): List<FileEntry> {
        val format = when (scale) {
            // DAY uses the default locale's long date style; MONTH and YEAR use fixed patterns
            // with the default locale's names.
            TimeScale.DAY -> DateFormat.getDateInstance(DateFormat.LONG)
            TimeScale.MONTH -> SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            TimeScale.YEAR -> SimpleDateFormat("yyyy", Locale.getDefault())
        }
        val result = ArrayList<FileEntry>()
        entries.filterIsInstance<FileInfo>().sortedByDescending { it.modifiedDate }.forEach { photo ->
            val title = format.format(photo.modifiedDate)
            // After the sort, equal titles are consecutive, so comparing with the last header is
            // enough to give one header per period.
            if ((result.lastOrNull { it is DateHeader } as DateHeader?)?.displayName != title) result.add(DateHeader(title))
            result.add(photo)
        }
        return result
    }

    /**
     * Entering selection redraws every row so that each one shows its select mark. With a
     * position, that row is toggled, which also announces the count; without one, only the current
     * count is announced.
     */
    fun startSelection(position: Int? = null) {
        if (!mIsSelectionMode) {
            mIsSelectionMode = true
            notifyItemRangeChanged(0, itemCount)
        }
        // toggleSelection returns Unit, so the elvis branch runs only when position is null.
        position?.let { toggleSelection(it) } ?: mSubjectOnSelectionChanged.onNext(mSelectedPositions.size)
    }

    /**
     * Returns at once outside selection mode, so -1 is announced once per selection session.
     */
    fun endSelection() {
        if (!mIsSelectionMode) {
            return
        }
        mIsSelectionMode = false
        mSelectedPositions.clear()
        notifyItemRangeChanged(0, itemCount)
        mSubjectOnSelectionChanged.onNext(-1)
    }

    fun toggleSelection(position: Int) {
        // Positions outside the list and header rows are ignored, so a header cannot be selected
        // through this path.
        if (position !in mFileList.indices || isHeader(position)) {
            return
        }
        // add returns false when the position is already present, and then remove returns true, so
        // isSelected ends false; a new position gives true. Toggling 2 on {2, 5} leaves {5} and
        // false.
        val isSelected = mSelectedPositions.add(position) || !mSelectedPositions.remove(position)
        notifySelection(position, isSelected)
        mSubjectOnSelectionChanged.onNext(mSelectedPositions.size)
    }

    /**
     * false empties the selection, and true takes every non-header position; either way the whole
     * range is redrawn through a selection payload rather than a full bind. It does not turn
     * selection mode on.
     */
    fun selectAll(isSelected: Boolean) {
        mSelectedPositions.clear()
        if (isSelected) {
            // With header, photo, photo, header, photo this selects {1, 2, 4} and announces 3.
            mSelectedPositions.addAll(mFileList.indices.filterNot { isHeader(it) })
        }
        notifyRangeSelection(0, itemCount, isSelected)
        mSubjectOnSelectionChanged.onNext(mSelectedPositions.size)
    }

    fun isSelected(position: Int): Boolean = mSelectedPositions.contains(position)

    override fun getItemCount(): Int = mFileList.size

    /**
     * One layout serves both headers and entries; bind hides whatever a header does not use.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val inflater = ObjectProvider.provideLayoutInflater(parent.context)
        return FileViewHolder(ItemDriveFileBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // A full bind, used for new rows and for updates that carry no payload.
        holder.bind(getItem(position), isSelected(position))
    }

    /**
     * Headers and updates without a payload get a full bind. Otherwise only the select state
     * carried in bundle payloads is applied, and the rest of the row stays as drawn.
     */
    override fun onBindViewHolder(holder: FileViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty() || isHeader(position)) {
            onBindViewHolder(holder, position)
            return
        }
        payloads.forEachBundlePayload { bundle ->
            bundle.ifWithSelectionInfo { isSelected -> holder.setSelected(isSelected) }
        }
    }

    /**
     * Listeners are set once per holder and read bindingAdapterPosition when clicked, because a
     * recycled holder shows different positions over its life.
     */
    inner class FileViewHolder(private val binding: ItemDriveFileBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.itemContainer.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION comes while the row is being removed or the list is being reset; the
                // tap is dropped then.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (mIsSelectionMode) toggleSelection(position) else mSubjectOnClickFile.onNext(getItem(position))
            }
            binding.itemContainer.setOnLongClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) startSelection(position)
                // Returning true consumes the long press, so no plain click follows it.
                true
            }
            binding.moreButton.setOnClickListener {
                val position = bindingAdapterPosition
                // The more button is invisible while selecting, and this check also drops any tap
                // that still reaches it.
                if (position != RecyclerView.NO_POSITION && !mIsSelectionMode) mSubjectOnClickMore.onNext(getItem(position))
            }
        }

        /**
         * Every view whose visibility depends on the entry is set on both paths, because the
         * holder may last have shown a header or another kind of entry.
         */
        fun bind(fileEntry: FileEntry, isSelected: Boolean) {
            val isHeader = fileEntry is DateHeader
            binding.iconLayout.root.visibility = if (isHeader) View.GONE else View.VISIBLE
            if (isHeader) {
                binding.title.text = fileEntry.displayName
                listOf(binding.time, binding.tvStarred, binding.tvShared, binding.tvEncrypted, binding.tvOffline, binding.offlineView,
                    binding.tvQuickSync, binding.snippetContent, binding.ltvLabel, binding.moreButton).forEach { it.visibility = View.GONE }
                return
            }
            // A recent set shows its count, its day and its most recent file's picture.
            val set = fileEntry as? BaseSetFileEntry
            // A set's title is its item count in a unit string: the picture unit for a recent
            // image set and the audio unit for any other set. Other entries use the interpreter's
            // name.
            binding.title.text = set?.let {
                mContext.getString(if (it is RecentImageSetFileEntry) R.string.recent_image_group_unit else R.string.collection_file_unit_audio, it.itemCount)
            } ?: mDriveFileEntryInterpreter.getName(fileEntry)
            // A set takes its icon from the first file in its list, falling back to the set entry
            // itself when that list is empty or null.
            setIcon(set?.fileInfoList?.firstOrNull() ?: fileEntry)
            val fileInfo = fileEntry as? FileInfo
            // The time is a file's detailed modification time, otherwise a set's date string,
            // otherwise empty.
            binding.time.text = fileInfo?.let { DateUtilities.getDetailedDateTimeString(mContext, it.modifiedDate) } ?: set?.dateString ?: ""
            binding.time.visibility = if (fileInfo != null || set != null) View.VISIBLE else View.GONE
            binding.tvStarred.visibility = if (fileInfo?.isStarred == true) View.VISIBLE else View.GONE
            binding.tvShared.visibility = if (fileInfo?.isAdvShared == true) View.VISIBLE else View.GONE
            binding.tvEncrypted.visibility = if (fileInfo?.isEncrypted == true) View.VISIBLE else View.GONE
            // isOffline is true only when fileInfo is non-null, which the !! below relies on.
            val isOffline = fileInfo != null && mOfflineManager.isOfflineAccessible(fileInfo)
            binding.tvOffline.visibility = if (isOffline) View.VISIBLE else View.GONE
            binding.tvOffline.text = if (isOffline) offlineStatusText(fileInfo!!.permanentLink) else ""
            binding.offlineView.visibility = if (isOffline) View.VISIBLE else View.GONE
            binding.tvQuickSync.visibility = View.GONE
            binding.snippetContent.visibility = View.GONE
            // Only labels that the label manager still finds count; a file whose label ids are all
            // unknown shows no label mark.
            binding.ltvLabel.visibility = if (fileInfo?.labels?.any { mLabelManager.queryLabelById(it.labelId) != null } == true) View.VISIBLE else View.GONE
            // Called last so that the select mark and the more button follow the current mode.
            setSelected(isSelected)
        }

        /**
         * Reads mIsSelectionMode when called, so a redrawn row follows the current mode.
         * INVISIBLE, not GONE, keeps the more button's space, so the row layout does not shift
         * when selection starts or ends.
         */
        fun setSelected(isSelected: Boolean) {
            binding.iconLayout.ivSelect.visibility = if (mIsSelectionMode) View.VISIBLE else View.GONE
            binding.iconLayout.ivSelect.isSelected = isSelected
            binding.itemContainer.isActivated = isSelected
            binding.moreButton.visibility = if (mIsSelectionMode) View.INVISIBLE else View.VISIBLE
        }

        /**
         * The type icon is set as placeholder first, so it shows while a thumbnail loads. Entries
         * without a thumbnail load the icon resource itself as the image.
         */
        private fun setIcon(fileEntry: FileEntry) {
            val icon = binding.iconLayout.ivIcon
            val iconResId = mDriveFileEntryInterpreter.getIconResId(fileEntry)
            icon.hierarchy.setPlaceholderImage(iconResId)
            val uri: Uri = if (fileEntry is FileInfo && mDriveFileEntryInterpreter.isShowThumbnail(fileEntry)) {
                Uri.parse(mFileRepositoryNet.composeThumbnailUrlForFresco(fileEntry))
            } else {
                KtUtils.getUriForResourceId(iconResId)
            }
            ViewUtilities.loadThumbnailUri(uri, icon, ViewUtilities.isOnlineConvert(mContext, mPreferenceUtilities))
        }
    }
}
