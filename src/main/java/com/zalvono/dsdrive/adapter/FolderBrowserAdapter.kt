/*
 * Shows a presenter's file set in a RecyclerView, with a label row for each LabelFileEntry and a
 * file row for every other entry. setPresenter subscribes to the presenter's file-list and
 * data-source-change streams. Each emitted FileSetResult replaces the whole list and triggers a
 * full rebind. Row clicks and whether the set has content are pushed out through two
 * PublishSubjects, which callers read through the getObservable methods.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.buildware.widget.indeterm.IndeterminateCheckBox
import com.facebook.drawee.view.SimpleDraweeView
import com.zalvono.dsdrive.databinding.ItemDriveFileSimpleBinding
import com.zalvono.dsdrive.databinding.ItemLabelBinding
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.LabelFileEntry
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.folder.FolderBrowserContract
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.manager.LabelManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.util.doDisposeIfNeed
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.LabelIconView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class FolderBrowserAdapter @Inject constructor() : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        /**
         * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; any
         * code other than LABEL_VIEW_TYPE inflates a file row.
         */
        private const val GENERAL_VIEW_TYPE = 0
        private const val LABEL_VIEW_TYPE = 1

        /**
         * Icon alpha on the 0–255 scale: non-folder rows are drawn at 102, about 40 percent
         * opacity, and folders at the full 255.
         */
        private const val ICON_DISABLE_ALPHA_VALUE = 102
        private const val ICON_ENABLE_ALPHA_VALUE = 255
    }

    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter
    @Inject
    lateinit var mFileIconHelper: FileIconHelper
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager
    @Inject
    lateinit var mLabelManager: LabelManager

    /**
     * Backing list for all rows; it is replaced wholesale on each file set and emptied on a
     * data-source change, never edited item by item.
     */
    private val mFileList = ArrayList<FileEntry>()
    /**
     * Emits the entry of any tapped row, label or file; as a PublishSubject it delivers only to
     * subscribers present at the time of the click.
     */
    private val mSubjectOnClickFile = PublishSubject.create<FileEntry>()

    private var mIsForSync = false

    private var mDisposableDataSetChanged: Disposable? = null
    private var mDisposableOnDataSourceChange: Disposable? = null
    /**
     * Each file set emits (totalCount > 0, positionPair), so the screen can switch between its
     * empty and content states.
     */
    private val mSubjectOnWithContent: Subject<Pair<Boolean, FileSetResult.PositionPair>> =
        PublishSubject.create()

    fun getObservableOnClickFile(): Observable<FileEntry> = mSubjectOnClickFile

    fun getObservableOnWithContent(): Observable<Pair<Boolean, FileSetResult.PositionPair>> {
        return mSubjectOnWithContent
    }

    /**
     * Disposes any earlier subscriptions first, so calling this again with a new presenter leaves
     * only one pair of subscriptions feeding the list.
     */
    fun setPresenter(presenter: FolderBrowserContract.Presenter, isForSync: Boolean) {
        mDisposableDataSetChanged.doDisposeIfNeed()
        mDisposableOnDataSourceChange.doDisposeIfNeed()
        mDisposableDataSetChanged = presenter.subscribeFileList {
            updateContents(it)
        }
        // A data-source switch empties the list at once. The next emitted file set fills it
        // again.
        mDisposableOnDataSourceChange = presenter.subscribeOnDataSourceChange {
            clearContent()
        }
        mIsForSync = isForSync
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = ObjectProvider.provideLayoutInflater(parent.context)
        return when (viewType) {
            LABEL_VIEW_TYPE -> ItemLabelBinding.inflate(inflater, parent, false).let {
                LabelViewHolder(it)
            }
            else -> ItemDriveFileSimpleBinding.inflate(inflater, parent, false).let {
                FileViewHolder(it)
            }
        }
    }

    /**
     * The holder cast uses the same LabelFileEntry test as getItemViewType, so the holder created
     * for a view type matches the item bound at that position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        if (getItemViewType(position) == LABEL_VIEW_TYPE) {
            (holder as LabelViewHolder).bind(item)
        } else {
            (holder as FileViewHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mFileList[position] is LabelFileEntry) LABEL_VIEW_TYPE else GENERAL_VIEW_TYPE
    }

    override fun getItemCount(): Int = mFileList.size

    private fun getItem(position: Int): FileEntry {
        return mFileList[position]
    }

    private fun clearContent() {
        mFileList.clear()
        notifyDataSetChanged()
    }

    /**
     * The content flag comes from totalCount, not from the size of fileEntryList. It is emitted
     * before notifyDataSetChanged, so listeners get it before the rows redraw.
     */
    private fun updateContents(fileSetResult: FileSetResult) {
        mFileList.run {
            clear()
            addAll(fileSetResult.fileEntryList)
        }

        mSubjectOnWithContent.onNext(fileSetResult.run { Pair((totalCount > 0), positionPair) })
        notifyDataSetChanged()
    }

    fun getDisplayName(fileEntry: FileEntry): String {
        return mDriveFileEntryInterpreter.getName(fileEntry)
    }

    fun setForSync(forSync: Boolean) {
        mIsForSync = forSync
    }

    inner class FileViewHolder(
            binding: ItemDriveFileSimpleBinding
    ) : ViewHolder(binding.root) {
        private val layout: ViewGroup = binding.root
        private val icon: SimpleDraweeView = binding.ivIcon
        private val title: TextView = binding.title
        private val more: View = binding.moreButton

        fun bind(fileEntry: FileEntry) {
            // The click is wired for every entry, including the dimmed non-folder rows; dimming
            // changes only how the row looks.
            layout.setOnClickListener {
                mSubjectOnClickFile.onNext(fileEntry)
            }
            title.text = getDisplayName(fileEntry)

            mFileIconHelper.setFileIcon(fileEntry, icon)
            // Only folders are shown enabled; a file row gets a disabled title and its icon drops
            // to the lower alpha.
            val isEnable =
                fileEntry.isFolder()
            title.isEnabled = isEnable
            icon.imageAlpha =
                if (isEnable) ICON_ENABLE_ALPHA_VALUE else ICON_DISABLE_ALPHA_VALUE
        }


    }

    inner class LabelViewHolder(binding: ItemLabelBinding) : ViewHolder(binding.root) {
        private val layout: ViewGroup = binding.root
        private val dragIcon: ImageView = binding.dragIcon
        private val labelIcon: LabelIconView = binding.lvIcon
        private val title: TextView = binding.tvItemTitle
        private val cbSelected: IndeterminateCheckBox = binding.cbSelected

        /**
         * Label rows here never drag or select, so both controls are hidden once when the holder
         * is built rather than on each bind.
         */
        init {
            dragIcon.visibility = View.GONE
            cbSelected.visibility = View.GONE
        }

        fun bind(fileEntry: FileEntry) {
            layout.setOnClickListener { mSubjectOnClickFile.onNext(fileEntry) }

            title.text = mDriveFileEntryInterpreter.getName(fileEntry)

            // The label is looked up using the entry's realName as its id. When no label matches
            // or it has no bgColor, bind returns before setting any color.
            labelIcon.setLabelColor(mLabelManager.queryLabelById(fileEntry.realName)?.bgColor ?: return)
        }

    }
}
