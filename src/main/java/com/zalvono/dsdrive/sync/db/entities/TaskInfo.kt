/*
 * Defines the Room table row for one sync task: the local and remote roots, the task direction,
 * which content kinds to transfer, conflict and scheduling options, and soft-delete markers.
 * Comparison helpers let a caller diff an edited copy against the stored one. isNeedCleanDB flags
 * root or type changes, while isConfigChanged covers filters, conflict, schedule, network, power
 * and watch settings. Equality and hashing use only taskId, so copies with different settings
 * count as equal in sets and maps. The companion object holds the column names and the ALTER TABLE
 * steps that add later columns to older databases.
 */
package com.zalvono.dsdrive.sync.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalvono.dsdrive.sync.data.ContentType
import com.zalvono.dsdrive.sync.data.FileWatchType
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.util.ObjectProvider
import com.zalvono.sylibx.synofile.getOrDefaultExt
import java.io.Serializable

/**
 * Column names come from the companion constants. The image flag is stored under the sync_photo
 * column, and the five content-type flags are indexed. lastStartTime defaults to the provider's
 * timestamp at the moment the object is built.
 */
@Entity(tableName = TaskInfo.TABLE_NAME)
data class TaskInfo(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = TASK_ID) val taskId: Long = 0,
    @ColumnInfo(name = TYPE) var type: TaskType,
    @ColumnInfo(name = STATUS) val status: SyncStatus = SyncStatus.Unknown,
    @ColumnInfo(name = LOCAL_ROOT) var localRoot: String,
    @ColumnInfo(name = REMOTE_ROOT) var remoteRoot: String,
    @ColumnInfo(name = REMOTE_ROOT_CHANGE_ID) var remoteRootChangeId: Long = 0,
    @ColumnInfo(name = LIMIT_SIZE) var limitSize: Long = 0,
    @ColumnInfo(name = SYNC_PHOTO, index = true) var syncImage: Boolean = true,
    @ColumnInfo(name = SYNC_VIDEO, index = true) var syncVideo: Boolean = true,
    @ColumnInfo(name = SYNC_AUDIO, index = true) var syncAudio: Boolean = true,
    @ColumnInfo(name = SYNC_DOC, index = true) var syncDoc: Boolean = true,
    @ColumnInfo(name = SYNC_OTHER, index = true) var syncOther: Boolean = true,
    @ColumnInfo(name = SYNC_SUB_FOLDER) var syncSubFolder: Boolean = true,
    @ColumnInfo(name = CONFLICT_RENAME) var conflictRename: Boolean = true,
    @ColumnInfo(name = CONFLICT_KEEP_LATEST) var conflictKeepLatest: Boolean = true,
    @ColumnInfo(name = AUTO_SYNC_INTERVAL) var autoSyncInterval: Int = DEFAULT_SYNC_INTERVAL,
    @ColumnInfo(name = AUTO_SYNC_ENABLED) var autoSyncEnabled: Boolean = true,
    @ColumnInfo(name = SYNC_WIFI_ONLY) var syncWifiOnly: Boolean = true,
    @ColumnInfo(name = SYNC_CHARGE_ONLY) var syncChargeOnly: Boolean = false,
    @ColumnInfo(name = ADDRESS) val address: String = "",
    @ColumnInfo(name = ACCOUNT) val account: String = "",
    @ColumnInfo(name = HTTPS) val https: Boolean = true,
    @ColumnInfo(name = DELETED) var deleted: Boolean = false,
    @ColumnInfo(name = DELETED_TIME) var deletedTime: Long = 0,
    @ColumnInfo(name = INDEX_HOME) var indexHome: Boolean = false,
    @ColumnInfo(name = WATCH_ENABLED) var watchEnabled: FileWatchType = FileWatchType.Undefined,
    @ColumnInfo(name = IGNORE_LOCAL_REMOVE) var ignoreLocalRemove: Boolean = true,
    @ColumnInfo(name = LAST_START_TIME) var lastStartTime: Long = ObjectProvider.provideTimestamp(),
) : Serializable {

    // Rows store the int code, not the name. fromValue falls back to Sync for any code missing
    // from the map, so fromValue(7) gives Sync.
    enum class TaskType(private val value: Int) {
        Backup(0),
        Pin(1),
        Sync(2);

        /**
         * Exactly one of these three predicates is true for each constant.
         */
        fun forceUpload() = this == Backup
        fun forceDownload() = this == Pin
        fun isSync() = this == Sync

        fun getValue(): Int {
            return value
        }

        override fun toString(): String {
            return when (this) {
                Sync -> "Sync"
                Backup -> "Backup"
                Pin -> "Pin"
            }
        }

        companion object {
            /**
             * Built once from each constant's code, so codes must stay unique or a later constant
             * would shadow an earlier one.
             */
            private val map: Map<Int, TaskType> = values().associateBy(TaskType::value)

            fun fromValue(value: Int?): TaskType {
                return map.getOrDefaultExt(value, Sync)
            }
        }
    }

    // Reports 0 whenever auto sync is off, whatever interval is stored. For example, enabled=false
    // with an interval of 60 gives 0, so two disabled tasks with different stored intervals
    // compare as unchanged in isConfigChanged.
    fun getSyncInterval(): Int {
        return if (autoSyncEnabled) autoSyncInterval else 0
    }

    // Only taskId is compared, so every unsaved task still carrying the default id 0 equals every
    // other such task.
    override fun equals(other: Any?): Boolean {
        val otherTaskInfo = other as? TaskInfo ?: return false
        return this.taskId == otherTaskInfo.taskId
    }

    // Derived from taskId alone, which keeps it consistent with equals.
    override fun hashCode(): Int {
        return taskId.hashCode() * 31
    }

    // The string must match a ContentType value exactly; any unmatched string is governed by
    // syncOther.
    fun acceptableContentType(contentType: String): Boolean {
        return when {
            contentType == ContentType.Document.value -> syncDoc
            contentType == ContentType.Image.value -> syncImage
            contentType == ContentType.Audio.value -> syncAudio
            contentType == ContentType.Video.value -> syncVideo
            else -> syncOther
        }
    }

    fun updateFileType(
        doc: Boolean,
        image: Boolean,
        audio: Boolean,
        video: Boolean,
        other: Boolean,
    ) {
        this.syncDoc = doc
        this.syncImage = image
        this.syncAudio = audio
        this.syncVideo = video
        this.syncOther = other
    }

    // Includes the type check, so a type change counts here as well as in isNeedCleanDB.
    fun isFileConditionChanged(other: TaskInfo): Boolean {
        return syncAudio != other.syncAudio || syncDoc != other.syncDoc || syncVideo != other.syncVideo
                || syncImage != other.syncImage || syncOther != other.syncOther || limitSize != other.limitSize
                || syncSubFolder != other.syncSubFolder || this.isTypeChanged(other)
    }

    // The comparison ignores case, so "/Photos" and "/photos" count as the same root.
    fun isPathChanged(other: TaskInfo): Boolean {
        return !localRoot.equals(other.localRoot, true) ||
                !remoteRoot.equals(other.remoteRoot, true)
    }

    fun isTypeChanged(other: TaskInfo): Boolean {
        return type != other.type
    }

    // True when either root or the task type differs from the other copy.
    fun isNeedCleanDB(other: TaskInfo): Boolean {
        return this.isPathChanged(other) || this.isTypeChanged(other)
    }

    // Watch settings are compared only by isEnabled, so moving between two enabled watch types is
    // not a change. Fields such as remoteRootChangeId, deleted and address are never compared.
    fun isConfigChanged(other: TaskInfo): Boolean {
        return isFileConditionChanged(other) ||
                conflictKeepLatest != other.conflictKeepLatest ||
                conflictRename != other.conflictRename ||
                getSyncInterval() != other.getSyncInterval() ||
                syncWifiOnly != other.syncWifiOnly ||
                syncChargeOnly != other.syncChargeOnly ||
                watchEnabled.isEnabled != other.watchEnabled.isEnabled
    }

    // Enabling resets the interval to DEFAULT_SYNC_INTERVAL, which discards any custom value, and
    // disabling stores 0.
    fun setAutoSyncEnable(enable: Boolean) {
        autoSyncEnabled = enable
        autoSyncInterval = if (enable) DEFAULT_SYNC_INTERVAL else 0
    }

    companion object {
        const val TABLE_NAME = "task_info"
        const val TASK_ID = "task_id"
        const val TYPE = "type"
        const val STATUS = "status"
        const val LOCAL_ROOT = "local_root"
        const val REMOTE_ROOT = "remote_root"
        const val REMOTE_ROOT_CHANGE_ID = "remote_root_change_id"
        const val LIMIT_SIZE = "limit_size"
        const val SYNC_PHOTO = "sync_photo"
        const val SYNC_VIDEO = "sync_video"
        const val SYNC_AUDIO = "sync_audio"
        const val SYNC_DOC = "sync_doc"
        const val SYNC_OTHER = "sync_other"
        const val SYNC_SUB_FOLDER = "sync_sub_folder"
        const val CONFLICT_RENAME = "conflict_rename"
        const val CONFLICT_KEEP_LATEST = "conflict_keep_latest"
        const val AUTO_SYNC_INTERVAL = "auto_sync_interval"
        const val AUTO_SYNC_ENABLED = "auto_sync_enabled"
        const val SYNC_WIFI_ONLY = "sync_wifi_only"
        const val SYNC_CHARGE_ONLY = "sync_charge_only"
        const val ADDRESS = "address"
        const val ACCOUNT = "account"
        const val HTTPS = "https"
        const val DELETED = "deleted"
        const val DELETED_TIME = "deleted_time"
        const val INDEX_HOME = "index_home"
        const val WATCH_ENABLED = "watch_enabled"
        const val IGNORE_LOCAL_REMOVE = "ignore_local_remove"
        const val LAST_START_TIME = "last_start_time"
        const val DEFAULT_SYNC_INTERVAL = 60

        /**
         * Each migration adds a NOT NULL column with a default, so existing rows receive that
         * value. Running a migration a second time fails in SQLite because the column already
         * exists.
         */
        fun addWatchFileEnabledColumn(database: SupportSQLiteDatabase) {
            val sqlString = """
                ALTER TABLE $TABLE_NAME
                ADD $WATCH_ENABLED INTEGER DEFAULT 0 NOT NULL
                ;
            """
            database.execSQL(sqlString)
        }

        fun addRemoteRootChangeIdColumn(database: SupportSQLiteDatabase) {
            val sqlString = """
                ALTER TABLE $TABLE_NAME
                ADD $REMOTE_ROOT_CHANGE_ID INTEGER DEFAULT 0 NOT NULL
                ;
            """
            database.execSQL(sqlString)
        }

        /**
         * The SQL default of 1 matches the entity default of true.
         */
        fun addIgnoreLocalRemoveColumn(database: SupportSQLiteDatabase) {
            val sqlString = """
                ALTER TABLE $TABLE_NAME
                ADD $IGNORE_LOCAL_REMOVE INTEGER DEFAULT 1 NOT NULL
                ;
            """
            database.execSQL(sqlString)
        }

        /**
         * Existing rows get 0 here, while newly built entities get the current timestamp.
         */
        fun addLastStartTimeColumn(database: SupportSQLiteDatabase) {
            val sqlString = """
                ALTER TABLE $TABLE_NAME
                ADD $LAST_START_TIME INTEGER DEFAULT 0 NOT NULL
                ;
            """
            database.execSQL(sqlString)
        }
    }
}
