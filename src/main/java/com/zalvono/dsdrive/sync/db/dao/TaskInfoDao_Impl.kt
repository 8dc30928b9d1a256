/*
 * Stores sync tasks in the task_info table and reads them back as TaskInfo objects. Writes go
 * through __insertAdapterOfTaskInfo, whose bind fills 28 placeholders in the same column order as
 * its INSERT. Reads go through query, which steps a statement and turns each row into a TaskInfo
 * with readTaskInfo. The three converter fields serve both directions: bind turns type, status and
 * watchEnabled into ints and readTaskInfo turns them back, so the two must stay paired. Each
 * public method runs as one DBUtil.performBlocking call on __db, and the update, delete and query
 * paths close their statements in a finally.
 */
package com.zalvono.dsdrive.sync.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalvono.dsdrive.sync.db.converter.FileWatchConverter
import com.zalvono.dsdrive.sync.db.converter.SyncStatusConverter
import com.zalvono.dsdrive.sync.db.converter.TaskTypeConverter
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces")
public class TaskInfoDao_Impl(__db: RoomDatabase) : TaskInfoDao {
  private val __db: RoomDatabase = __db

  /**
   * Shared by bind and readTaskInfo, so an int written for a type is read back as the same type;
   * the other two converters work the same way for status and watchEnabled.
   */
  private val __taskTypeConverter: TaskTypeConverter = TaskTypeConverter()

  private val __syncStatusConverter: SyncStatusConverter = SyncStatusConverter()

  private val __fileWatchConverter: FileWatchConverter = FileWatchConverter()

  private val __insertAdapterOfTaskInfo: EntityInsertAdapter<TaskInfo> = object : EntityInsertAdapter<TaskInfo>() {
    // A task saved again under its id replaces the stored row; id 0 gets a new id.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `task_info` (`task_id`,`type`,`status`,`local_root`,`remote_root`,`remote_root_change_id`,`limit_size`,`sync_photo`,`sync_video`,`sync_audio`,`sync_doc`,`sync_other`,`sync_sub_folder`,`conflict_rename`,`conflict_keep_latest`,`auto_sync_interval`,`auto_sync_enabled`,`sync_wifi_only`,`sync_charge_only`,`address`,`account`,`https`,`deleted`,`deleted_time`,`index_home`,`watch_enabled`,`ignore_local_remove`,`last_start_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder numbers follow the column list in createQuery: moving a column there without
    // renumbering here writes values into the wrong columns. Booleans are stored as 1 or 0.
    protected override fun bind(statement: SQLiteStatement, entity: TaskInfo) {
        statement.bindLong(1, entity.taskId)
        statement.bindLong(2, __taskTypeConverter.typeToInt(entity.type).toLong())
        statement.bindLong(3, __syncStatusConverter.statusToInt(entity.status).toLong())
        statement.bindText(4, entity.localRoot)
        statement.bindText(5, entity.remoteRoot)
        statement.bindLong(6, entity.remoteRootChangeId)
        statement.bindLong(7, entity.limitSize)
        // The syncImage property lives in the sync_photo column, and readTaskInfo reads it from
        // there too.
        statement.bindLong(8, if (entity.syncImage) 1L else 0L)
        statement.bindLong(9, if (entity.syncVideo) 1L else 0L)
        statement.bindLong(10, if (entity.syncAudio) 1L else 0L)
        statement.bindLong(11, if (entity.syncDoc) 1L else 0L)
        statement.bindLong(12, if (entity.syncOther) 1L else 0L)
        statement.bindLong(13, if (entity.syncSubFolder) 1L else 0L)
        statement.bindLong(14, if (entity.conflictRename) 1L else 0L)
        statement.bindLong(15, if (entity.conflictKeepLatest) 1L else 0L)
        statement.bindLong(16, entity.autoSyncInterval.toLong())
        statement.bindLong(17, if (entity.autoSyncEnabled) 1L else 0L)
        statement.bindLong(18, if (entity.syncWifiOnly) 1L else 0L)
        statement.bindLong(19, if (entity.syncChargeOnly) 1L else 0L)
        statement.bindText(20, entity.address)
        statement.bindText(21, entity.account)
        statement.bindLong(22, if (entity.https) 1L else 0L)
        statement.bindLong(23, if (entity.deleted) 1L else 0L)
        statement.bindLong(24, entity.deletedTime)
        statement.bindLong(25, if (entity.indexHome) 1L else 0L)
        // watchEnabled is not a Boolean: like type and status it goes through a converter, unlike
        // the flags around it.
        statement.bindLong(26, __fileWatchConverter.typeToInt(entity.watchEnabled).toLong())
        statement.bindLong(27, if (entity.ignoreLocalRemove) 1L else 0L)
        statement.bindLong(28, entity.lastStartTime)
    }
  }

  /**
   * Returns the id of the row written, so a caller that saved a task with id 0 reads its new id
   * from this value.
   */
  public override fun insert(taskInfo: TaskInfo): Long = DBUtil.performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTaskInfo.insertAndReturnId(_connection, taskInfo)
  }

  /**
   * Passing null leaves the statement unbound, which matches a query with no placeholder.
   */
  public override fun getAll(): List<TaskInfo> = query("SELECT * FROM task_info ORDER BY task_id", null)

  /**
   * Null when no row has this id; if more rows came back, only the first is kept.
   */
  public override fun getById(taskId: Long): TaskInfo? = query("SELECT * FROM task_info WHERE task_id = ?", taskId).firstOrNull()

  /**
   * The status is written as given, without SyncStatusConverter, so it must be an int that
   * intToStatus can read back. An id with no row changes nothing and raises no error.
   */
  public override fun updateStatus(taskId: Long, status: Int): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    _connection.prepare("UPDATE task_info SET status = ? WHERE task_id = ?").apply {
      try {
        bindLong(1, status.toLong())
        bindLong(2, taskId)
        step()
      } finally {
        close()
      }
    }
  }

  /**
   * Removes only the task_info row; rows for the same task id in task_profile or update_path_info
   * stay until their own DAOs delete them.
   */
  public override fun delete(taskId: Long): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM task_info WHERE task_id = ?").apply {
      try {
        bindLong(1, taskId)
        step()
      } finally {
        close()
      }
    }
  }

  /**
   * Shared by getAll and getById. The id is bound to placeholder 1 only when it is non-null, so
   * SQL given an id needs exactly that one placeholder. The finally closes the statement even when
   * reading a row throws.
   */
  private fun query(_sql: String, taskId: Long?): List<TaskInfo> = DBUtil.performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      taskId?.let { _stmt.bindLong(1, it) }
      val _result: MutableList<TaskInfo> = mutableListOf()
      while (_stmt.step()) {
        _result.add(readTaskInfo(_stmt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds one TaskInfo from the current row. Each column is looked up by name, so the SELECT's
   * column order does not matter, and getColumnIndexOrThrow throws when a column is missing. Flags
   * are true for any nonzero value, so a stored 2 reads as true and 0 as false.
   */
  private fun readTaskInfo(_stmt: SQLiteStatement): TaskInfo = TaskInfo(
      taskId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "task_id")),
      type = __taskTypeConverter.intToType(_stmt.getLong(getColumnIndexOrThrow(_stmt, "type")).toInt()),
      status = __syncStatusConverter.intToStatus(_stmt.getLong(getColumnIndexOrThrow(_stmt, "status")).toInt()),
      localRoot = _stmt.getText(getColumnIndexOrThrow(_stmt, "local_root")),
      remoteRoot = _stmt.getText(getColumnIndexOrThrow(_stmt, "remote_root")),
      remoteRootChangeId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "remote_root_change_id")),
      limitSize = _stmt.getLong(getColumnIndexOrThrow(_stmt, "limit_size")),
      syncImage = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_photo")).toInt() != 0,
      syncVideo = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_video")).toInt() != 0,
      syncAudio = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_audio")).toInt() != 0,
      syncDoc = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_doc")).toInt() != 0,
      syncOther = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_other")).toInt() != 0,
      syncSubFolder = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_sub_folder")).toInt() != 0,
      conflictRename = _stmt.getLong(getColumnIndexOrThrow(_stmt, "conflict_rename")).toInt() != 0,
      conflictKeepLatest = _stmt.getLong(getColumnIndexOrThrow(_stmt, "conflict_keep_latest")).toInt() != 0,
      autoSyncInterval = _stmt.getLong(getColumnIndexOrThrow(_stmt, "auto_sync_interval")).toInt(),
      autoSyncEnabled = _stmt.getLong(getColumnIndexOrThrow(_stmt, "auto_sync_enabled")).toInt() != 0,
      syncWifiOnly = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_wifi_only")).toInt() != 0,
      syncChargeOnly = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sync_charge_only")).toInt() != 0,
      address = _stmt.getText(getColumnIndexOrThrow(_stmt, "address")),
      account = _stmt.getText(getColumnIndexOrThrow(_stmt, "account")),
      https = _stmt.getLong(getColumnIndexOrThrow(_stmt, "https")).toInt() != 0,
      deleted = _stmt.getLong(getColumnIndexOrThrow(_stmt, "deleted")).toInt() != 0,
      deletedTime = _stmt.getLong(getColumnIndexOrThrow(_stmt, "deleted_time")),
      indexHome = _stmt.getLong(getColumnIndexOrThrow(_stmt, "index_home")).toInt() != 0,
      watchEnabled = __fileWatchConverter.intToType(_stmt.getLong(getColumnIndexOrThrow(_stmt, "watch_enabled")).toInt()),
      ignoreLocalRemove = _stmt.getLong(getColumnIndexOrThrow(_stmt, "ignore_local_remove")).toInt() != 0,
      lastStartTime = _stmt.getLong(getColumnIndexOrThrow(_stmt, "last_start_time")),
  )

  /**
   * Empty because the three converters are created by this class itself in its fields.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
