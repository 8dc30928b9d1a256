/*
 * Reads and writes label rows through the label content provider, mapping between cursors, content
 * values and LabelImpl with MicroOrm. Every query loads all rows and then filters by type in
 * memory, so personal labels and each file group's collections share one table. The replace
 * methods compare the current local rows of one type with a new list by labelId and apply deletes,
 * updates and inserts in one batch. The observable queries hand back a BehaviorSubject that gets
 * the result from a block passed to ObjectProvider.provideThread.
 */
package com.zalvono.dsdrive.model.repository

import android.content.ContentProviderOperation
import android.content.ContentResolver
import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.provider.LabelColumns
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.chalup.microorm.MicroOrm

/**
 * Local label repository, accessing the label table directly.
 *
 * In this layer, we provide DB add/delete/edit collection APIs.
 */
class LabelRepositoryLocal @Inject constructor() {

    /**
     * Both are lateinit injected fields, so they must be set before any method here runs.
     */
    @Inject lateinit var mContentResolver: ContentResolver
    @Inject lateinit var mMicroOrm: MicroOrm

    fun queryLabels(): List<LabelImpl> =
        doQueryLabels("personal_label")

    fun queryCollections(group: FileGroup): List<LabelImpl> =
        doQueryLabels(group.labelTypeValue)

    /**
     * Filtering happens after loading every row; with rows of types "personal_label" and a group's
     * type, queryLabels keeps only the first kind.
     */
    private fun doQueryLabels(type: String): List<LabelImpl> =
        queryAllLabels().filter { label: LabelImpl ->
            label.type == type
        }

    private fun queryAllLabels(): List<LabelImpl> =
        mContentResolver.query(LabelColumns.CONTENT_URI, null, null, null, null).let {
            return ArrayList<LabelImpl>().apply {
                // use closes the cursor once MicroOrm has mapped its rows, even if mapping throws.
                it.use {
                    addAll(mMicroOrm.listFromCursor(it, LabelImpl::class.java))
                }
            }
        }

    /**
     * Example: local ids [a, b] and new ids [b, c] give same [b], deleted [a] and new [c], so a is
     * deleted, b updated and c inserted.
     */
    private fun doReplace(oldLabels: List<LabelImpl>, newLabels: List<LabelImpl>) {
        val labelIdsFromServer = newLabels.map { it.labelId }
        val labelIdsFromLocal = oldLabels.map { it.labelId }

        // case 1: the same labels between server and local, so update
        val sameLabelIds = labelIdsFromLocal.filter { it -> labelIdsFromServer.contains(it) }

        // case 2: the labels removed id from server ,so delete the id
        val deletedLabelIds = labelIdsFromLocal.filter { it -> !sameLabelIds.contains(it) }

        // case 3: the labels not in local, so insert
        val newLabelIds = labelIdsFromServer.filter { it -> !sameLabelIds.contains(it) }

        // Inserted and updated rows take their values from newLabels, not from the old local rows.
        val insertLabels = newLabels.filter { newLabelIds.contains(it.labelId) }
        val updateLabels = newLabels.filter { sameLabelIds.contains(it.labelId) }

        // Operations are ordered deletes, then updates, then inserts, and go to the provider in a
        // single batch.
        val operations =
            convertDeleteLabelsToOperation(deletedLabelIds) +
            convertUpdateLabelsToOperation(updateLabels) +
            convertInsertLabelsToOperationList(insertLabels)

        KtUtils.applyBatch(mContentResolver, operations)
    }

    /**
     * Only rows of this group's label type are compared, so labels of other types are never
     * deleted here.
     */
    fun replaceCollection(group: FileGroup, newCollections: List<LabelImpl>) =
        doReplace(queryCollections(group), newCollections)

    fun replaceLabel(newLabels: List<LabelImpl>) =
        doReplace(queryLabels(), newLabels)

    fun insert(label: LabelImpl) = insert(arrayListOf(label))

    fun insert(labels: List<LabelImpl>) {
        KtUtils.applyBatch(mContentResolver, convertInsertLabelsToOperationList(labels))
    }

    fun delete(label: LabelImpl) = delete(arrayListOf(label))

    fun delete(labels: List<LabelImpl>) {
        val labelIds = labels.map { it.labelId }
        KtUtils.applyBatch(mContentResolver, convertDeleteLabelsToOperation(labelIds))
    }

    fun update(label: LabelImpl) {
        KtUtils.applyBatch(mContentResolver, listOf(convertUpdateLabelToOperation(label)))
    }


    /* ============================== ContentProviderOperation ============================== */
    private fun convertInsertLabelsToOperationList(labels: List<LabelImpl>) =
        labels.map {
            convertInsertLabelToOperation(it)
        }

    private fun convertInsertLabelToOperation(label: LabelImpl) =
        ContentProviderOperation.newInsert(LabelColumns.CONTENT_URI)
            .withValues(mMicroOrm.toContentValues(label)).build()

    private fun convertUpdateLabelsToOperation(labels: List<LabelImpl>) =
        labels.map {
            convertUpdateLabelToOperation(it)
        }

    /**
     * Targets the row by its id URI and writes all of the label's mapped columns.
     */
    private fun convertUpdateLabelToOperation(label: LabelImpl) =
        ContentProviderOperation.newUpdate(
            LabelColumns.getContentUriById(label.labelId)
        ).withValues(mMicroOrm.toContentValues(label)
        ).build()

    private fun convertDeleteLabelsToOperation(labelIds: List<String?>): List<ContentProviderOperation> =
        labelIds.map {
            convertDeleteLabelToOperation(it)
        }

    /**
     * The id may be null and is passed to getContentUriById unchanged.
     */
    private fun convertDeleteLabelToOperation(labelId: String?): ContentProviderOperation =
        ContentProviderOperation.newDelete(LabelColumns.getContentUriById(labelId)).build()

    fun queryLabelsByObservable(): Observable<List<LabelImpl>> {
        // A BehaviorSubject keeps its latest value, so a subscriber that attaches after onNext
        // still receives the list; the subject is never completed here.
        val publishSubject = BehaviorSubject.create<List<LabelImpl>>()
        ObjectProvider.provideThread {
            publishSubject.onNext(queryLabels())
        }
        return publishSubject
    }

    fun queryCollectionByObservable(group: FileGroup): Observable<List<LabelImpl>> {
        val publishSubject = BehaviorSubject.create<List<LabelImpl>>()
        ObjectProvider.provideThread {
            publishSubject.onNext(queryCollections(group))
        }
        return publishSubject
    }

    /**
     * Returns null when the provider gives no cursor or the cursor has no rows; otherwise only the
     * first row is mapped, and use closes the cursor.
     */
    fun queryLabel(labelId: String?): LabelImpl? =
        mContentResolver.query(LabelColumns.getContentUriById(labelId), null, null, null, null)?.let {
            return it.use {
                if (it.count > 0) {
                    it.moveToFirst()
                    return mMicroOrm.fromCursor(it, LabelImpl::class.java)
                } else {
                    return null
                }
            }
        }

}
