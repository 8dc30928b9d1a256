/*
 * Holds the sync state of one file or folder within a task, with identity set by taskId plus
 * relativePath alone. Records are built either from a local SynoFile or from remote metadata; both
 * factories strip the task's root so that paths compare across sides. After a transfer,
 * updateFileInfo merges only the values supplied and, unless the task type forces upload, stamps
 * lastModified and lastSyncTime through syncNow. Identity lookups differ by side: local files use
 * fileKey, local folders use fileId and fall back to fileKey, and remote entries use fileId.
 */
package com.zalvono.dsdrive.sync.db.entities

import com.zalvono.dsdrive.sync.data.ContentType
import com.zalvono.dsdrive.sync.data.FileType
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.dsdrive.sync.util.ObjectProvider
import com.zalvono.dsdrive.sync.util.SyncUtils
import com.zalvono.sylibx.synofile.SynoFile
import java.io.File

data class SyncRecord(
    val taskId: Long,
    val relativePath: String,
    var lastModified: Long,
    var size: Long = 0L,
    var hash: String = "",
    var contentType: String = ContentType.Others.value,
    var fileType: Int = FileType.Normal.typeId,
    var fileId: String = "",
    var permanentLink: String = "",
    var changeId: Long = -1L,
    val isFolder: Boolean = false,
    var status: SyncStatus = SyncStatus.Unknown,
    var lastSyncTime: Long = -1L,
    var fileKey: String = ""
) {
    fun getFileName(): String {
        return File(relativePath).name
    }

    /**
     * Declared in the body, so copy(), equals and hashCode ignore it; createWithNewPath carries it
     * over by hand.
     */
    var isFromDB: Boolean = false

    var isCaseConflict: Boolean = false

    // Records that were never synced and ended up skipped or failed are not valid
    fun isValidDBRecord(): Boolean {
        // A record with status Unknown and lastSyncTime -1 is valid, while a skipped one becomes
        // valid only once lastSyncTime is 0 or more.
        return (lastSyncTime >= 0L || (!status.isSkipped() && !status.isFailed()))
    }

    override fun equals(other: Any?): Boolean {
        val that = other as? SyncRecord ?: return false

        // Size, hash and status are ignored, so a set or map keeps only one record per task and
        // path.
        return (this.taskId == that.taskId && this.relativePath == that.relativePath)
    }

    override fun hashCode(): Int {
        var result = taskId.hashCode()
        result = 31 * result + relativePath.hashCode()
        return result
    }

    fun updateFileInfo(
        taskType: TaskInfo.TaskType,
        fileId: String? = null,
        permanentLink: String? = null,
        hash: String? = null,
        changeId: Long? = null,
        fileType: FileType?= null,
        fileKey: String? = null,
        size: Long? = null
    ) {
        fileId?.let { this.fileId = it }
        permanentLink?.let { this.permanentLink = it }
        hash?.let { this.hash = it }
        changeId?.let { this.changeId = it }
        fileType?.let { this.fileType = it.typeId }
        fileKey?.let { this.fileKey = it }
        size?.let { this.size = it }

        // For force-upload task types the timestamps stay as they were, and only the id fields are
        // merged.
        if (!taskType.forceUpload()) {
            syncNow()
        }
    }

    fun syncNow() {
        // This overwrites the file's own modification time with the provider's timestamp.
        lastModified = ObjectProvider.provideTimestamp()
        // Set sync time to be processed time
        lastSyncTime = lastModified
    }

    fun createWithNewName(newName: String): SyncRecord {
        // For "docs/a.txt" renamed to "b.txt", "a.txt" is stripped to give "docs/", which yields
        // "docs/b.txt".
        val newRelativePath = relativePath.removeSuffix(getFileName()) + newName
        return createWithNewPath(newRelativePath)
    }

    fun createWithNewPath(newPath: String): SyncRecord {
        // copy() keeps constructor fields only, so isCaseConflict resets to false in the new
        // record.
        val copy = copy(relativePath = newPath)
        copy.isFromDB = isFromDB
        return copy
    }

    fun matchFileId(other: SyncRecord, fileKeyChanged: Boolean = false): Boolean {
        // Empty ids never count as a match; the third clause is true when fileKeyChanged is set
        // and both keys are non-empty but differ.
        return (fileId.isNotEmpty() && fileId == other.fileId)
                || (fileKey.isNotEmpty() && fileKey == other.fileKey)
                || (fileKeyChanged && fileKey.isNotEmpty() && other.fileKey.isNotEmpty() && fileKey != other.fileKey)
    }

    fun setFileId(isLocal: Boolean, id: String) {
        // This mirrors getFileId: local files store into fileKey and local folders store into
        // fileId.
        if (isLocal) {
            if (isFolder) {
                fileId = id
            } else {
                fileKey = id
            }
        } else {
            fileId = id
        }
    }

    fun getFileId(isLocal: Boolean): String {
        if (isLocal) {
            // Local files use the file key; local folders use the file id and fall back to the file key
            if (isFolder) {
                return fileId.ifEmpty { fileKey }
            } else {
                return fileKey
            }
        } else {
            return fileId
        }
    }

    companion object {
        /**
         * Column names for the sync_records table.
         */
        const val TABLE_NAME = "sync_records"

        const val TASK_ID = "task_id"
        const val RELATIVE_PATH = "relative_path"
        const val LAST_MODIFIED = "last_modified"
        const val SIZE = "size"
        const val HASH = "hash"
        const val CONTENT_TYPE = "content_type"
        const val FILE_TYPE = "file_type"
        const val FILE_ID = "file_id"
        const val FILE_KEY = "file_key"
        const val PERM_LINK = "permanent_link"
        const val CHANGE_ID = "change_id"
        const val IS_FOLDER = "is_folder"
        const val STATUS = "status"
        const val LAST_SYNC_TIME = "last_sync_time"

        fun createStub(
            taskInfo: TaskInfo,
            file: SynoFile
        ): SyncRecord {
            return SyncRecord(
                taskId = taskInfo.taskId,
                relativePath = file.path.removePrefix(taskInfo.localRoot.removeSuffix("/")),
                lastModified = file.lastModified(),
                size = file.length(),
                contentType = DelegateUtils.getContentTypeByFileName(file.name),
                fileId = SyncUtils.getLocalFileId(file),
                isFolder = file.isDirectory,
                fileKey = file.fileKey ?: ""
            )
        }

        fun createStub(
            taskInfo: TaskInfo,
            fileId: String,
            permId: String,
            changeId: Long,
            path: String,
            modifiedTime: Long,
            size: Long,
            fileType: FileType,
            hash: String,
            isFolder: Boolean
        ): SyncRecord {
            // The arguments are positional, so their order must follow the constructor; status,
            // lastSyncTime and fileKey keep their defaults.
            return SyncRecord(
                taskInfo.taskId,
                path.removePrefix(taskInfo.remoteRoot.removeSuffix("/")),
                modifiedTime,
                size,
                hash,
                DelegateUtils.getContentTypeByFileName(path),
                fileType.typeId,
                fileId,
                permId,
                changeId,
                isFolder
            )
        }
    }
}
