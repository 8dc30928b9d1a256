/*
 * Saves upload and download tasks in a content provider and rebuilds them as typed objects on
 * read. An upload's sharing token is encrypted with KsHelper before it is written and decrypted
 * when read back. Reading also cleans up: rows that cannot be turned back into a task are deleted
 * by id in one batch. Both inserts and deletes become ContentProviderOperation lists applied
 * through KtUtils.applyBatch. insertTask and deleteTask do this on a thread from ObjectProvider,
 * while deleteTasks runs on the caller's thread.
 */
package com.zalvono.dsdrive.model.repository

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.database.sqlite.SQLiteBlobTooBigException
import android.net.Uri
import com.zalvono.dsdrive.model.data.TaskInfoDownload
import com.zalvono.dsdrive.model.data.TaskInfoTransfer
import com.zalvono.dsdrive.model.data.TaskInfoTransfer.TransferInfo
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.provider.TaskColumns
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.security.KsHelper
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.chalup.microorm.MicroOrm

class TaskRepositoryLocal @Inject constructor() {
    @Inject lateinit var mMicroOrm: MicroOrm
    @Inject lateinit var mKsHelper: KsHelper
    @Inject lateinit var mContentResolver: ContentResolver
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject lateinit var mNotificationRepositoryNet: NotificationRepositoryNet

    /**
     * Deletes the rows at [uri] when they are too big to be read.
     */
    @Suppress("SameParameterValue")
    fun ContentResolver.safeQuery(uri: Uri): List<TransferInfo> {
        try {
            return query(uri, null, null, null, null)
                ?.use { mMicroOrm.listFromCursor(it, TransferInfo::class.java) } ?: listOf()
        } catch (e: SQLiteBlobTooBigException) {
            // The delete targets the uri that was queried, not a single row, and the caller then
            // receives an empty list.
            delete(uri, null, null)
            return listOf()
        }
    }

    /**
     * @return empty list if failed
     */
    private fun queryTasks(): List<TaskInfoTransfer> {
        val transferInfos = mContentResolver.safeQuery(TaskColumns.CONTENT_URI_ALL)
        val tasks = ArrayList<TaskInfoTransfer>()
        val invalidTaskIds = ArrayList<String>()
        for (transferInfo in transferInfos) {
            // A null from either factory marks the row as one that cannot be rebuilt.
            val task = when (transferInfo.isUpload) {
                // An upload's sharing token is kept encrypted with the device key; a row kept in plain text reads as it is.
                true -> TaskInfoUpload.fromTransferInfo(transferInfo.copy(sharingToken = transferInfo.sharingToken
                    .let { if (it.isEmpty()) it else mKsHelper.decrypt(it) ?: it }), mNotificationRepositoryNet)
                else -> TaskInfoDownload.fromTransferInfo(transferInfo, mFileRepositoryNet, mFileRepositoryLocal, mKsHelper)
            }
            if (task != null) {
                tasks.add(task)
                continue
            }
            // Ids are gathered so that all bad rows go in one batch after the loop, not one delete
            // per row.
            invalidTaskIds.add(transferInfo.id)
        }
        deleteTaskById(invalidTaskIds)
        return tasks
    }

    /**
     * Emits a single list and never completes. The subject is returned before the query ends, so
     * subscribers get the list whenever the thread emits it.
     */
    fun queryTasksByObservable(): Observable<List<TaskInfoTransfer>> = BehaviorSubject.create<List<TaskInfoTransfer>>().apply {
        ObjectProvider.provideThread {
            val taskInfos = queryTasks()
            onNext(taskInfos)
        }
    }

    fun insertTask(task: TaskInfoTransfer) {
        // The limit is 1536 × 1024 = 1,572,864 characters of the toString() form. It is checked on
        // the caller's thread, and a larger task is dropped without notice.
        if (task.transferInfo.toString().length > 1536 * 1024) { // skip insert task info > 1.5MB
            return
        }
        ObjectProvider.provideThread {
            val insertedTaskInfo = convertInsertTasksToOperationList(listOf(task))
            KtUtils.applyBatch(mContentResolver, insertedTaskInfo)
        }
    }

    fun deleteTask(task: TaskInfoTransfer) {
        ObjectProvider.provideThread { deleteTasks(listOf(task)) }
    }
    /**
     * Unlike deleteTask, this runs synchronously on the calling thread.
     */
    fun deleteTasks(tasks: List<TaskInfoTransfer>) = deleteTaskById(tasks.map {
        it.taskId
    })

    private fun deleteTaskById(taskId: List<String>) {
        val deletedTaskInfo = convertDeleteTasksToOperation(taskId)
        KtUtils.applyBatch(mContentResolver, deletedTaskInfo)
    }

    private fun convertDeleteTasksToOperation(tasks: Collection<String>) = tasks.map { convertDeleteTaskToOperation(it) }
    private fun convertDeleteTaskToOperation(task: String) = ContentProviderOperation.newDelete(TaskColumns.getContentUriById(task)).build()
    private fun convertInsertTasksToOperationList(tasks: Collection<TaskInfoTransfer>) = tasks.map { convertInsertTaskToOperation(it) }

    private fun convertInsertTaskToOperation(task: TaskInfoTransfer) = ContentProviderOperation.newInsert(TaskColumns.CONTENT_URI).withValues(
        mMicroOrm.toContentValues(task.transferInfo.let {
            // Only uploads with a non-empty token are encrypted. If encryption returns null, an
            // empty token is stored, and queryTasks leaves empty tokens undecrypted.
            if (it.isUpload && it.sharingToken.isNotEmpty()) it.copy(sharingToken = mKsHelper.encrypt(it.sharingToken) ?: "") else it
        })).build()
}
