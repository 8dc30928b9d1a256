package com.zalvono.dsdrive.model.manager

import android.content.Context
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.FileLabel
import com.zalvono.dsdrive.model.data.LabelFileEntry
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

/**
 * The signed-in user's labels, held in memory for the lists and rows that show them (they are read
 * on the main thread). refresh() loads them from the server and keeps them in the local label table
 * (which the documents provider reads); a label created or updated on the server replaces its old
 * copy. Callbacks run on the main thread.
 */
class LabelManager(
    private val mLabelRepositoryNet: LabelRepositoryNet,
    private val mLabelRepositoryLocal: LabelRepositoryLocal
) {
    private val mSubjectLabelList = BehaviorSubject.createDefault<List<LabelImpl>>(emptyList())

    /** The current labels now and after each change. */
    val observableLabelList: Observable<List<LabelImpl>>
        get() = mSubjectLabelList

    private val labelList: List<LabelImpl>
        get() = mSubjectLabelList.value ?: emptyList()

    fun refresh(onTerminate: Action, onError: Consumer<Throwable>) {
        mLabelRepositoryNet.loadLabel()
            .doOnNext { mLabelRepositoryLocal.replaceLabel(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(onTerminate)
            .subscribe({ mSubjectLabelList.onNext(it) }, onError)
    }

    fun createLabel(onComplete: Action, onError: Consumer<Throwable>, labelName: String, labelColor: Int) {
        mLabelRepositoryNet.createLabel(labelName, labelColor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mSubjectLabelList.onNext(labelList + it) }, onError, onComplete)
    }

    fun updateLabel(onComplete: Action, onError: Consumer<Throwable>, labelId: String, labelName: String, labelColor: Int) {
        mLabelRepositoryNet.updateLabel(labelId, labelName, labelColor)
            .doOnNext { mLabelRepositoryLocal.update(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ label -> mSubjectLabelList.onNext(labelList.map { if (it.labelId == label.labelId) label else it }) },
                onError, onComplete)
    }

    /** Takes the label off the server (and so off every file); it leaves the list and the local table. */
    fun deleteLabel(onComplete: Action, onError: Consumer<Throwable>, label: LabelImpl) {
        mLabelRepositoryNet.deleteLabel(label.labelId)
            .doOnNext { mLabelRepositoryLocal.delete(label) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ id -> mSubjectLabelList.onNext(labelList.filter { it.labelId != id }) }, onError, onComplete)
    }

    /**
     * Moves the label to the given place in the list (as a drag in the label list leaves it); the
     * server keeps the new order, and each label's position follows its place.
     */
    fun moveLabel(onComplete: Action, onError: Consumer<Throwable>, labelId: String, position: Int) {
        mLabelRepositoryNet.updateLabelPosition(labelId, position)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ label ->
                val list = labelList.filter { it.labelId != label.labelId }.toMutableList()
                list.add(position.coerceIn(0, list.size), label)
                list.forEachIndexed { index, it -> it.position = index }
                mSubjectLabelList.onNext(list)
            }, onError, onComplete)
    }

    /** Adds and takes off labels on the given files in one request. */
    fun labelFiles(onComplete: Action, onError: Consumer<Throwable>, fileIds: List<String>, addLabelIds: List<String>, removeLabelIds: List<String>) {
        mLabelRepositoryNet.labelFiles(fileIds, addLabelIds, removeLabelIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, onError, onComplete)
    }

    fun isLabelNameExisted(labelName: String): Boolean = labelList.any { it.name == labelName }

    fun queryLabelById(labelId: String?): LabelImpl? = labelList.firstOrNull { it.labelId == labelId }

    /** The labels of the given file-label rows that are known; unknown ids are left out. */
    fun getLabelListById(fileLabels: List<FileLabel>): List<LabelImpl> = fileLabels.mapNotNull { queryLabelById(it.labelId) }

    fun getLabelFileEntryList(labels: List<LabelImpl>): List<FileEntry> = labels.map { LabelFileEntry(it.labelId, it.name) }

    companion object {
        /**
         * The icon of a label where only a resource will do (the system file picker): the one label
         * icon, as no icon of each colour exists.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getLabelResourceId(bgColor: Int, context: Context): Int = R.drawable.ic_label_40
    }
}
