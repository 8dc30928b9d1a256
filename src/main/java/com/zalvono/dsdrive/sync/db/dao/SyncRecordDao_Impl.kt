/*
 * Stores and reads per-task file sync records in the SQLite table sync_records through Room's
 * connection API. Every method runs its work inside DBUtil.performBlocking, prepares one
 * statement, binds arguments by 1-based position, steps it, and closes it in a finally block. Rows
 * become SyncRecord objects by reading each column by name. The status column passes through one
 * shared SyncStatusConverter in both directions, and is_folder is stored as 0 or 1. The
 * last_modified column also acts as a marker: some queries keep rows with last_modified >= 0, and
 * others pick out rows equal to -1.
 */
package com.zalvono.dsdrive.sync.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalvono.dsdrive.sync.`data`.SyncStatus
import com.zalvono.dsdrive.sync.db.converter.SyncStatusConverter
import com.zalvono.dsdrive.sync.db.dao.SyncRecordDao.SyncTimeTuple
import com.zalvono.dsdrive.sync.db.entities.SyncRecord
import kotlin.reflect.KClass

/**
 * Implements SyncRecordDao on top of a RoomDatabase. The only state it holds is the database, one
 * converter and one prebuilt insert adapter, and no results are cached between calls.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class SyncRecordDao_Impl(
  __db: RoomDatabase,
) : SyncRecordDao {
  /**
   * Maps SyncStatus to an Int when writing and back when reading. The insert path and every query
   * share this one instance. The two directions must stay inverse, or a stored row will read back
   * with a different status.
   */
  private val __syncStatusConverter: SyncStatusConverter = SyncStatusConverter()

  private val __db: RoomDatabase

  /**
   * Holds the insert SQL and the field-to-placeholder binding for SyncRecord. It is built once in
   * init and reused by every insert call.
   */
  private val __insertAdapterOfSyncRecord: EntityInsertAdapter<SyncRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncRecord = object : EntityInsertAdapter<SyncRecord>() {
      // With INSERT OR REPLACE, a row that conflicts with a uniqueness constraint on the table is
      // deleted and the new row is inserted in its place. This makes insert behave as an upsert
      // rather than failing on duplicates.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sync_records` (`task_id`,`relative_path`,`last_modified`,`size`,`hash`,`content_type`,`file_type`,`file_id`,`permanent_link`,`change_id`,`is_folder`,`status`,`last_sync_time`,`file_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions must follow the column list in createQuery exactly: 1 is task_id and 14 is
      // file_key. Adding or reordering a column means changing both the SQL and this method, or
      // values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: SyncRecord) {
        statement.bindLong(1, entity.taskId)
        statement.bindText(2, entity.relativePath)
        statement.bindLong(3, entity.lastModified)
        statement.bindLong(4, entity.size)
        statement.bindText(5, entity.hash)
        statement.bindText(6, entity.contentType)
        // fileType is an Int widened to Long for binding, and the read paths narrow it back with
        // toInt.
        statement.bindLong(7, entity.fileType.toLong())
        statement.bindText(8, entity.fileId)
        statement.bindText(9, entity.permanentLink)
        statement.bindLong(10, entity.changeId)
        // The Boolean is stored as 1 for true and 0 for false. The read side treats any nonzero
        // value as true.
        val _tmp: Int = if (entity.isFolder) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        // Status is written in the converter's integer form. The skipStatus filter in
        // getRecordByTaskIdForScan compares against this same stored integer.
        val _tmp_1: Int = __syncStatusConverter.statusToInt(entity.status)
        statement.bindLong(12, _tmp_1.toLong())
        statement.bindLong(13, entity.lastSyncTime)
        statement.bindText(14, entity.fileKey)
      }
    }
  }

  /**
   * Writes or replaces one record. The flags false and true ask Room for a writable connection run
   * inside a transaction. The adapter then prepares, binds and steps the insert statement on that
   * connection.
   */
  public override fun insert(item: SyncRecord) {
    DBUtil.performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSyncRecord.insert(_connection, item)
    }
  }

  /**
   * Returns every row for the task, whatever its last_modified or status. The list is empty when
   * the task has no rows. With no ORDER BY, row order is whatever SQLite yields. The flags true
   * and false request a read-only connection without a transaction.
   */
  public override fun getRecordByTaskId(taskId: Long): List<SyncRecord> {
    val _sql: String = "SELECT * FROM sync_records WHERE task_id = ?"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        // Column positions are looked up by name once, before stepping, so the column order of
        // SELECT * does not matter. getColumnIndexOrThrow throws if a named column is absent from
        // the result.
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfRelativePath: Int = getColumnIndexOrThrow(_stmt, "relative_path")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfPermanentLink: Int = getColumnIndexOrThrow(_stmt, "permanent_link")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfIsFolder: Int = getColumnIndexOrThrow(_stmt, "is_folder")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLastSyncTime: Int = getColumnIndexOrThrow(_stmt, "last_sync_time")
        val _columnIndexOfFileKey: Int = getColumnIndexOrThrow(_stmt, "file_key")
        val _result: MutableList<SyncRecord> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: SyncRecord
          val _tmpTaskId: Long
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
          val _tmpRelativePath: String
          _tmpRelativePath = _stmt.getText(_columnIndexOfRelativePath)
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpFileType: Int
          _tmpFileType = _stmt.getLong(_columnIndexOfFileType).toInt()
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          val _tmpPermanentLink: String
          _tmpPermanentLink = _stmt.getText(_columnIndexOfPermanentLink)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpIsFolder: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFolder).toInt()
          // Any nonzero stored value, for example 1 or 2, becomes true, and only 0 becomes false.
          _tmpIsFolder = _tmp != 0
          val _tmpStatus: SyncStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          // Turns the stored integer back into a SyncStatus using the same converter that bound it
          // on insert.
          _tmpStatus = __syncStatusConverter.intToStatus(_tmp_1)
          val _tmpLastSyncTime: Long
          _tmpLastSyncTime = _stmt.getLong(_columnIndexOfLastSyncTime)
          val _tmpFileKey: String
          _tmpFileKey = _stmt.getText(_columnIndexOfFileKey)
          // The arguments are positional, so their order must match SyncRecord's constructor
          // parameters. Swapping two String fields such as hash and fileId would compile but mix
          // up the data.
          _item =
              SyncRecord(_tmpTaskId,_tmpRelativePath,_tmpLastModified,_tmpSize,_tmpHash,_tmpContentType,_tmpFileType,_tmpFileId,_tmpPermanentLink,_tmpChangeId,_tmpIsFolder,_tmpStatus,_tmpLastSyncTime,_tmpFileKey)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a read, the converter or the
        // constructor throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns only rows whose last_modified is zero or positive. For example, if task 5 has rows
   * with last_modified 1700, 0 and -1, the first two are returned and the -1 row is left out.
   */
  public override fun getValidRecordByTaskId(taskId: Long): List<SyncRecord> {
    val _sql: String = "SELECT * FROM sync_records WHERE task_id = ? AND last_modified >= 0"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfRelativePath: Int = getColumnIndexOrThrow(_stmt, "relative_path")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfPermanentLink: Int = getColumnIndexOrThrow(_stmt, "permanent_link")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfIsFolder: Int = getColumnIndexOrThrow(_stmt, "is_folder")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLastSyncTime: Int = getColumnIndexOrThrow(_stmt, "last_sync_time")
        val _columnIndexOfFileKey: Int = getColumnIndexOrThrow(_stmt, "file_key")
        val _result: MutableList<SyncRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncRecord
          val _tmpTaskId: Long
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
          val _tmpRelativePath: String
          _tmpRelativePath = _stmt.getText(_columnIndexOfRelativePath)
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpFileType: Int
          _tmpFileType = _stmt.getLong(_columnIndexOfFileType).toInt()
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          val _tmpPermanentLink: String
          _tmpPermanentLink = _stmt.getText(_columnIndexOfPermanentLink)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpIsFolder: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFolder).toInt()
          _tmpIsFolder = _tmp != 0
          val _tmpStatus: SyncStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __syncStatusConverter.intToStatus(_tmp_1)
          val _tmpLastSyncTime: Long
          _tmpLastSyncTime = _stmt.getLong(_columnIndexOfLastSyncTime)
          val _tmpFileKey: String
          _tmpFileKey = _stmt.getText(_columnIndexOfFileKey)
          _item =
              SyncRecord(_tmpTaskId,_tmpRelativePath,_tmpLastModified,_tmpSize,_tmpHash,_tmpContentType,_tmpFileType,_tmpFileId,_tmpPermanentLink,_tmpChangeId,_tmpIsFolder,_tmpStatus,_tmpLastSyncTime,_tmpFileKey)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A row is kept if its status differs from skipStatus, or if it equals skipStatus and
   * last_modified >= 0. So the only rows dropped are those with status equal to skipStatus and a
   * negative last_modified. Example with skipStatus 3: status 3 with last_modified -1 is dropped,
   * status 3 with last_modified 10 is kept, and status 1 with last_modified -1 is kept.
   */
  public override fun getRecordByTaskIdForScan(taskId: Long, skipStatus: Int): List<SyncRecord> {
    val _sql: String =
        "SELECT * FROM sync_records WHERE task_id = ? AND ((status != ?) OR (last_modified >= 0 AND status == ?))"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        _argIndex = 2
        // skipStatus is bound twice because the SQL uses a separate placeholder for each of its
        // two comparisons, at positions 2 and 3.
        _stmt.bindLong(_argIndex, skipStatus.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, skipStatus.toLong())
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfRelativePath: Int = getColumnIndexOrThrow(_stmt, "relative_path")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfPermanentLink: Int = getColumnIndexOrThrow(_stmt, "permanent_link")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfIsFolder: Int = getColumnIndexOrThrow(_stmt, "is_folder")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLastSyncTime: Int = getColumnIndexOrThrow(_stmt, "last_sync_time")
        val _columnIndexOfFileKey: Int = getColumnIndexOrThrow(_stmt, "file_key")
        val _result: MutableList<SyncRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncRecord
          val _tmpTaskId: Long
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
          val _tmpRelativePath: String
          _tmpRelativePath = _stmt.getText(_columnIndexOfRelativePath)
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpFileType: Int
          _tmpFileType = _stmt.getLong(_columnIndexOfFileType).toInt()
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          val _tmpPermanentLink: String
          _tmpPermanentLink = _stmt.getText(_columnIndexOfPermanentLink)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpIsFolder: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFolder).toInt()
          _tmpIsFolder = _tmp != 0
          val _tmpStatus: SyncStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __syncStatusConverter.intToStatus(_tmp_1)
          val _tmpLastSyncTime: Long
          _tmpLastSyncTime = _stmt.getLong(_columnIndexOfLastSyncTime)
          val _tmpFileKey: String
          _tmpFileKey = _stmt.getText(_columnIndexOfFileKey)
          _item =
              SyncRecord(_tmpTaskId,_tmpRelativePath,_tmpLastModified,_tmpSize,_tmpHash,_tmpContentType,_tmpFileType,_tmpFileId,_tmpPermanentLink,_tmpChangeId,_tmpIsFolder,_tmpStatus,_tmpLastSyncTime,_tmpFileKey)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a single record by task and exact relative path. It returns null when no row matches.
   * If several rows match, only the first one stepped is read and the rest are ignored.
   */
  public override fun getRecordByTaskIdAndPath(taskId: Long, path: String): SyncRecord? {
    val _sql: String = "SELECT * FROM sync_records WHERE task_id = ? AND relative_path = ?"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        _argIndex = 2
        // The path is compared with =, so it must match the stored relative_path exactly. No
        // prefix or folder matching takes place.
        _stmt.bindText(_argIndex, path)
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfRelativePath: Int = getColumnIndexOrThrow(_stmt, "relative_path")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfPermanentLink: Int = getColumnIndexOrThrow(_stmt, "permanent_link")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfIsFolder: Int = getColumnIndexOrThrow(_stmt, "is_folder")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLastSyncTime: Int = getColumnIndexOrThrow(_stmt, "last_sync_time")
        val _columnIndexOfFileKey: Int = getColumnIndexOrThrow(_stmt, "file_key")
        // Only one step is taken, so at most one row is read.
        val _result: SyncRecord?
        if (_stmt.step()) {
          val _tmpTaskId: Long
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
          val _tmpRelativePath: String
          _tmpRelativePath = _stmt.getText(_columnIndexOfRelativePath)
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpFileType: Int
          _tmpFileType = _stmt.getLong(_columnIndexOfFileType).toInt()
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          val _tmpPermanentLink: String
          _tmpPermanentLink = _stmt.getText(_columnIndexOfPermanentLink)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpIsFolder: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFolder).toInt()
          _tmpIsFolder = _tmp != 0
          val _tmpStatus: SyncStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __syncStatusConverter.intToStatus(_tmp_1)
          val _tmpLastSyncTime: Long
          _tmpLastSyncTime = _stmt.getLong(_columnIndexOfLastSyncTime)
          val _tmpFileKey: String
          _tmpFileKey = _stmt.getText(_columnIndexOfFileKey)
          _result =
              SyncRecord(_tmpTaskId,_tmpRelativePath,_tmpLastModified,_tmpSize,_tmpHash,_tmpContentType,_tmpFileType,_tmpFileId,_tmpPermanentLink,_tmpChangeId,_tmpIsFolder,_tmpStatus,_tmpLastSyncTime,_tmpFileKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns rows whose last_modified is exactly -1. A row with another negative value, such as -2,
   * appears neither here nor in getValidRecordByTaskId. Rows equal to -1 are the ones
   * getValidRecordByTaskId leaves out.
   */
  public override fun getInvalidRecordByTaskId(taskId: Long): List<SyncRecord> {
    val _sql: String = "SELECT * FROM sync_records WHERE task_id = ? AND last_modified = -1"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfRelativePath: Int = getColumnIndexOrThrow(_stmt, "relative_path")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "last_modified")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfFileType: Int = getColumnIndexOrThrow(_stmt, "file_type")
        val _columnIndexOfFileId: Int = getColumnIndexOrThrow(_stmt, "file_id")
        val _columnIndexOfPermanentLink: Int = getColumnIndexOrThrow(_stmt, "permanent_link")
        val _columnIndexOfChangeId: Int = getColumnIndexOrThrow(_stmt, "change_id")
        val _columnIndexOfIsFolder: Int = getColumnIndexOrThrow(_stmt, "is_folder")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfLastSyncTime: Int = getColumnIndexOrThrow(_stmt, "last_sync_time")
        val _columnIndexOfFileKey: Int = getColumnIndexOrThrow(_stmt, "file_key")
        val _result: MutableList<SyncRecord> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncRecord
          val _tmpTaskId: Long
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
          val _tmpRelativePath: String
          _tmpRelativePath = _stmt.getText(_columnIndexOfRelativePath)
          val _tmpLastModified: Long
          _tmpLastModified = _stmt.getLong(_columnIndexOfLastModified)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpFileType: Int
          _tmpFileType = _stmt.getLong(_columnIndexOfFileType).toInt()
          val _tmpFileId: String
          _tmpFileId = _stmt.getText(_columnIndexOfFileId)
          val _tmpPermanentLink: String
          _tmpPermanentLink = _stmt.getText(_columnIndexOfPermanentLink)
          val _tmpChangeId: Long
          _tmpChangeId = _stmt.getLong(_columnIndexOfChangeId)
          val _tmpIsFolder: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFolder).toInt()
          _tmpIsFolder = _tmp != 0
          val _tmpStatus: SyncStatus
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfStatus).toInt()
          _tmpStatus = __syncStatusConverter.intToStatus(_tmp_1)
          val _tmpLastSyncTime: Long
          _tmpLastSyncTime = _stmt.getLong(_columnIndexOfLastSyncTime)
          val _tmpFileKey: String
          _tmpFileKey = _stmt.getText(_columnIndexOfFileKey)
          _item =
              SyncRecord(_tmpTaskId,_tmpRelativePath,_tmpLastModified,_tmpSize,_tmpHash,_tmpContentType,_tmpFileType,_tmpFileId,_tmpPermanentLink,_tmpChangeId,_tmpIsFolder,_tmpStatus,_tmpLastSyncTime,_tmpFileKey)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Produces one tuple per task_id holding that task's largest last_sync_time, sorted by that time
   * in ascending order. For example, rows (task 1, time 100), (task 1, time 300) and (task 2, time
   * 200) give [(2, 200), (1, 300)]. Tasks with no rows do not appear.
   */
  public override fun getLatestRecords(): List<SyncTimeTuple> {
    val _sql: String =
        "SELECT task_id AS taskId, max(last_sync_time) AS syncTime FROM sync_records GROUP BY task_id ORDER BY syncTime"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed positions 0 and 1 are used because the SELECT lists exactly taskId and then
        // syncTime. Reordering the SELECT requires changing these indexes.
        val _columnIndexOfTaskId: Int = 0
        val _columnIndexOfSyncTime: Int = 1
        val _result: MutableList<SyncTimeTuple> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncTimeTuple
          val _tmpTaskId: Long
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
          val _tmpSyncTime: Long
          _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime)
          // Each row becomes a SyncTimeTuple of task id and latest sync time.
          _item = SyncTimeTuple(_tmpTaskId,_tmpSyncTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets file_key and last_modified on the row matching the task and exact path, and leaves all
   * other columns unchanged. When no row matches, nothing changes and no error is raised. Passing
   * a time of -1 moves the row from getValidRecordByTaskId results into getInvalidRecordByTaskId
   * results.
   */
  public override fun updateLocalInfo(
    taskId: Long,
    path: String,
    key: String,
    time: Long,
  ) {
    val _sql: String =
        "UPDATE sync_records SET file_key = ?, last_modified = ? WHERE task_id = ? AND relative_path = ?"
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The bind order is key, time, taskId, path. This mirrors the placeholder order, with the
        // SET values first and then the WHERE values.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _argIndex = 3
        _stmt.bindLong(_argIndex, taskId)
        _argIndex = 4
        _stmt.bindText(_argIndex, path)
        // A single step executes the UPDATE. The number of affected rows is not read or returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every record of the task inside a write transaction. Afterwards the task no longer
   * appears in getLatestRecords, and all per-task queries return empty results.
   */
  public override fun cleanByTaskId(taskId: Long) {
    val _sql: String = "DELETE FROM sync_records WHERE task_id = ?"
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        // One step runs the DELETE. The step returns no rows, so its result is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes only the row or rows whose relative_path equals the given path exactly. Rows for paths
   * nested under it are left in place.
   */
  public override fun cleanByPath(taskId: Long, path: String) {
    val _sql: String = "DELETE FROM sync_records WHERE task_id = ? AND relative_path = ?"
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        // The DELETE runs on this single step, and whether any row matched is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets change_id to 0 for the matching task and path and leaves every other column unchanged.
   * When no row matches, nothing happens.
   */
  public override fun resetChangeId(taskId: Long, path: String) {
    val _sql: String =
        "UPDATE sync_records SET change_id = 0 WHERE task_id = ? AND relative_path = ?"
    DBUtil.performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        // One step applies the UPDATE, and the affected-row count is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The companion reports the converter classes that this DAO expects to be supplied from outside.
   */
  public companion object {
    /**
     * Returns an empty list because SyncStatusConverter is constructed directly in the field above
     * rather than being supplied by the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
