/*
 * Works in two modes chosen by mShowFiles. showCollections subscribes to CollectionManager's list
 * for a group, while setFiles switches to a fixed list of files handed in by the caller. Both
 * modes use one row layout and one holder type, and onBindViewHolder picks the data and click
 * handling by mode. Taps go out through three subjects, except a collection's more button, which
 * is handled here by renaming, deleting or archiving through CollectionManager, FileRepositoryNet
 * and ArchiveHelper. The list, action sheet and archive subscriptions share one
 * CompositeDisposable, which showCollections and release clear.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemDriveFileSimpleBinding
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.ArchiveHelper
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.FragmentRequestPermissionHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.CollectionManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.CollectionActionSheet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The rows of the collection screens: a file group's collections (name, file count, cover), whose
 * "more" button offers rename, delete and "archive and send" (CollectionActionSheet, ArchiveHelper), or, in a
 * collection's browser, the files of one collection. A tap on a row is handed on.
 */
class CollectionAdapter @Inject constructor() : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mCollectionManager: CollectionManager

    @Inject
    lateinit var mOfflineAccessHelper: OfflineAccessHelper

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mArchiveHelper: ArchiveHelper

    @Inject
    lateinit var mFileTypeInterpreter: FileTypeInterpreter

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFragmentRequestPermissionHelper: FragmentRequestPermissionHelper

    @Inject
    lateinit var mCollectionActionSheetProvider: Provider<CollectionActionSheet>

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    @field:Named("toast")
    lateinit var mErrorConsumerByToast: Consumer<Throwable>

    /**
     * The group used for name checks, rename, delete and archive queries; it is Photo until
     * showCollections sets it, and setFiles leaves it unchanged.
     */
    private var mGroup: FileGroup = FileGroup.Photo
    private val mCollections = ArrayList<LabelImpl>()
    private val mFiles = ArrayList<FileInfo>()
    /**
     * false lists mCollections and true lists mFiles; setFiles sets it, and showCollections resets
     * it.
     */
    private var mShowFiles = false
    /**
     * clear() disposes the members but leaves the container usable, so showCollections can add to
     * it again after release.
     */
    private val mDisposables = CompositeDisposable()
    private val mSubjectOnClickCollection = PublishSubject.create<LabelImpl>()
    private val mSubjectOnClickFile = PublishSubject.create<FileInfo>()
    private val mSubjectOnClickFileMore = PublishSubject.create<FileInfo>()

    val observableOnClickCollection: Observable<LabelImpl>
        get() = mSubjectOnClickCollection

    val observableOnClickFile: Observable<FileInfo>
        get() = mSubjectOnClickFile

    val observableOnClickFileMore: Observable<FileInfo>
        get() = mSubjectOnClickFileMore

    val group: FileGroup
        get() = mGroup

    /** Lists the group's collections, as CollectionManager keeps them. */
    fun showCollections(group: FileGroup) {
        mGroup = group
        mShowFiles = false
        // Clearing here also ends any action sheet or archive subscription still pending from the
        // previous group.
        mDisposables.clear()
        mDisposables.add(mCollectionManager.getObservableCollectionList(group)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setCollections(it) })
    }

    /**
     * Leaves mShowFiles unchanged, so in file mode the stored collections stay hidden until
     * showCollections runs.
     */
    fun setCollections(collections: List<LabelImpl>) {
        mCollections.clear()
        mCollections.addAll(collections)
        notifyDataSetChanged()
    }

    /** Lists these files (a collection's). */
    fun setFiles(files: List<FileInfo>) {
        mShowFiles = true
        mFiles.clear()
        mFiles.addAll(files)
        notifyDataSetChanged()
    }

    /**
     * The backing list itself, not a copy, so its contents change on the next setFiles.
     */
    val files: List<FileInfo>
        get() = mFiles

    fun release() {
        mDisposables.clear()
    }

    override fun getItemCount(): Int = if (mShowFiles) mFiles.size else mCollections.size

    /**
     * The more icon and its description are set once per holder, since every row in both modes
     * uses the same button.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDriveFileSimpleBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            it.moreButton.setImageResource(R.drawable.ic_more)
            it.moreButton.contentDescription = mContext.getString(R.string.navi_more)
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        if (mShowFiles) {
            val file = mFiles[position]
            binding.title.text = file.name
            showThumbnail(binding, file)
            // Listeners are set again on every bind, so a reused holder reports the row it now
            // shows.
            binding.root.setOnClickListener { mSubjectOnClickFile.onNext(file) }
            binding.moreButton.setOnClickListener { mSubjectOnClickFileMore.onNext(file) }
        } else {
            val collection = mCollections[position]
            // Example: a collection named Trip with 12 files gives the formatted title with Trip
            // and 12.
            binding.title.text = mContext.getString(R.string.collection_name_with_count, collection.name, collection.fileCount)
            // The cover is looked up by label id; a null cover clears the image, as a folder does.
            showThumbnail(binding, mCollectionManager.getCover(collection.labelId))
            binding.root.setOnClickListener { mSubjectOnClickCollection.onNext(collection) }
            binding.moreButton.setOnClickListener { showActionSheet(it, collection) }
        }
    }

    private fun showThumbnail(binding: ItemDriveFileSimpleBinding, file: FileInfo?) {
        // Passing null clears a thumbnail left by an earlier row; the cast picks the String
        // overload of setImageURI.
        if (file == null || file.isFolder) {
            binding.ivIcon.setImageURI(null as String?)
        } else {
            binding.ivIcon.setImageURI(mFileRepositoryNet.composeThumbnailUrlForFresco(file))
        }
    }

    private fun showActionSheet(anchor: View, collection: LabelImpl) {
        val sheet = mCollectionActionSheetProvider.get()
        // take(1) ends the subscription after the first choice, so one sheet triggers at most one
        // action; any other action does nothing, and the disposable stays in mDisposables until
        // the next clear.
        mDisposables.add(sheet.observableOnCollectionAction.take(1).subscribe { action ->
            when (action) {
                CollectionActionSheet.CollectionAction.Rename -> askRename(anchor.context, collection)
                CollectionActionSheet.CollectionAction.Remove -> askDelete(anchor.context, collection)
                CollectionActionSheet.CollectionAction.Archive -> archive(collection)
                else -> {}
            }
        })
        sheet.show(anchor)
    }

    private fun askRename(context: Context, collection: LabelImpl) {
        // Prefilled with the current name, so the user edits it rather than retyping it.
        val input = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setText(collection.name)
        }
        ObjectProvider.provideAlertDialogBuilder(context)
            .setTitle(R.string.file_action_rename)
            .setView(input)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val name = input.text.toString().trim()
                // Example: " Trip " trims to "Trip", which does nothing for a collection already
                // named Trip; a name already used in the group shows a toast and renames nothing.
                when {
                    name.isEmpty() || name == collection.name -> {}
                    // Only a new, unused, non-empty name reaches renameCollection; its success
                    // action is empty, and errors go to the toast consumer.
                    mCollectionManager.isCollectionNameExisted(mGroup, name) ->
                        Toast.makeText(context, R.string.error_collection_already_exist, Toast.LENGTH_SHORT).show()
                    else -> mCollectionManager.renameCollection(Action {}, mErrorConsumerByToast, mGroup, collection, name)
                }
            }
            .show()
    }

    private fun askDelete(context: Context, collection: LabelImpl) {
        // After confirmation, the single collection is passed to the batch delete as a one-element
        // list.
        ObjectProvider.provideAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.delete_collection_confirm, collection.name))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(com.zalvono.string.R.string.delete) { _, _ ->
                mCollectionManager.deleteCollections(Action {}, mErrorConsumerByToast, mGroup, listOf(collection))
            }
            .show()
    }

    /** Archives the collection's files and opens the share sheet for the archive (ArchiveHelper). */
    private fun archive(collection: LabelImpl) {
        // Queries the collection's label within the current group with default sorting, so the
        // archive holds whatever files loadAllFiles returns for it.
        val query = FileSetQuery(DataSource.generateInstanceForLabel(collection.labelId, mGroup), SortConfig.generateForDefault())
        // Loads on the io scheduler and continues on the main thread, keeping only FileInfo
        // entries; a failure goes to the toast consumer, and a non-null disposable from
        // archiveAndSend is kept so clear can stop it.
        mDisposables.add(mFileRepositoryNet.loadAllFiles(query)
            .map { result -> result.fileEntryList.filterIsInstance<FileInfo>() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ files -> mArchiveHelper.archiveAndSend(files)?.let { mDisposables.add(it) } }, mErrorConsumerByToast))
    }

    /**
     * Exposes the binding so onBindViewHolder can set its views.
     */
    class ViewHolder(val binding: ItemDriveFileSimpleBinding) : RecyclerView.ViewHolder(binding.root)
}
