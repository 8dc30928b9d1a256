/*
 * Keeps a short list of recent folders in a content provider and drops entries whose folder is
 * gone. A query reads every stored row through MicroOrm and checks each one against either the
 * network or the local file repository. Rows with a blank fileId, or whose file is marked removed,
 * are deleted during the query itself. The observable runs a remote check and a local check on two
 * threads that push into one subject, and the remote result completes the stream. Writes and
 * deletes are each sent as a one-operation batch.
 */
package com.zalvono.dsdrive.model.repository

import android.content.ContentProviderOperation
import android.content.ContentResolver
import com.zalvono.dsdrive.model.data.RecentFolderImpl
import com.zalvono.dsdrive.provider.RecentFolderColumns
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.concurrent.thread
import org.chalup.microorm.MicroOrm

class RecentFolderRepository @Inject constructor() {
    @Inject lateinit var mMicroOrm: MicroOrm
    @Inject lateinit var mContentResolver: ContentResolver
    @Inject lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject lateinit var mFileRepositoryNet: FileRepositoryNet

    companion object {
        private const val RECENT_FOLDER_COUNT = 5
    }

    /**
     * A BehaviorSubject replays its latest list to late subscribers. Which list comes first
     * depends on which thread finishes first.
     */
    fun queryRecentFoldersByObservable(): Observable<List<RecentFolderImpl>> = BehaviorSubject.create<List<RecentFolderImpl>>().apply {
        thread {
            var result = queryRecentFolders(remote = true)
            // Inside the thread lambda, `this` is still the subject. Locking on it stops the two
            // threads from signalling the subject at the same time.
            synchronized(this) {
                onNext(result)
                onComplete() // the remote result ends the stream
            }
        }
        thread {
            var result = queryRecentFolders(remote = false)
            synchronized(this) { onNext(result) }
        }
    }

    /**
     * The query has side effects, so calling it can shrink the stored table.
     */
    private fun queryRecentFolders(remote: Boolean): List<RecentFolderImpl> {
        val recentFolders = mutableListOf<RecentFolderImpl>()
        mContentResolver.query(RecentFolderColumns.CONTENT_URI, null, null, null, null).use { cursor ->
            for (recentFolder in mMicroOrm.listFromCursor(cursor, RecentFolderImpl::class.java)) {
                when {
                    recentFolder.fileId.isBlank() -> 
                        delete(recentFolder)
                    else -> {
                        val file = when {
                            remote -> mFileRepositoryNet.getFileInfoById(recentFolder.fileId)
                            else -> mFileRepositoryLocal.queryFile(recentFolder.fileId)
                        }
                        when {
                            // A lookup that returns null leaves the row stored but keeps it out of
                            // the result.
                            file == null                -> {} // skip
                            file.isRemoved             -> delete(recentFolder)
                            else                               -> recentFolders.add(recentFolder)
                        }
                    }
                }
            }
        }
        return recentFolders
    }

    fun replace(recentFolder: RecentFolderImpl) {
        // MicroOrm maps the folder's fields to column values for a single insert.
        val insertedRecentFolder = ContentProviderOperation.newInsert(RecentFolderColumns.CONTENT_URI).withValues(mMicroOrm.toContentValues(recentFolder)).build()
        mContentResolver.applyBatch("com.zalvono.bee.drive.cn.drive", arrayListOf(insertedRecentFolder))
    }

    fun delete(recentFolder: RecentFolderImpl) {
        // The delete URI is built from fileId alone, so rows are matched by file, not by row id.
        val deletedRecentFolder = ContentProviderOperation.newDelete(RecentFolderColumns.getContentUriByFileId(recentFolder.fileId)).build()
        mContentResolver.applyBatch("com.zalvono.bee.drive.cn.drive", arrayListOf(deletedRecentFolder))
    }
}
