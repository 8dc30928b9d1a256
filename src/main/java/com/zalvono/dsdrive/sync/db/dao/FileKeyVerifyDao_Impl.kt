/*
 * Implements FileKeyVerifyDao against the file_key_verify table through Room's SQLite driver API.
 * One insert adapter, built in the constructor, serves every insert. Reads and deletes prepare
 * their own statement on the connection that DBUtil.performBlocking lends, and close it in a
 * finally block even when binding or stepping throws.
 */
package com.zalvono.dsdrive.sync.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

import com.zalvono.dsdrive.sync.db.entities.FileKeyVerify

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces")
public class FileKeyVerifyDao_Impl(__db: RoomDatabase) : FileKeyVerifyDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFileKeyVerify: EntityInsertAdapter<FileKeyVerify>
  init {
    this.__db = __db
    this.__insertAdapterOfFileKeyVerify = object : EntityInsertAdapter<FileKeyVerify>() {
      // INSERT OR REPLACE replaces a row that conflicts with an existing key instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `file_key_verify` (`task_id`,`file_key_1`,`file_key_2`) VALUES (?,?,?)"

      // Bind indexes are 1-based and follow createQuery's column order: taskId, then fileKey1,
      // then fileKey2.
      protected override fun bind(statement: SQLiteStatement, entity: FileKeyVerify) {
        statement.bindLong(1, entity.taskId)
        statement.bindText(2, entity.fileKey1)
        statement.bindText(3, entity.fileKey2)
      }
    }
  }

  public override fun insert(fileKeyVerify: FileKeyVerify): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfFileKeyVerify.insert(_connection, fileKeyVerify)
  }

  public override fun getFileKeyVerifyById(taskId: Long): List<FileKeyVerify> {
    val _sql: String = "SELECT * FROM file_key_verify WHERE task_id = ?"
    // The query runs read-only and outside a transaction; a task id with no rows yields an empty
    // list, not null.
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, taskId)
        // Column positions are found by name before stepping, so SELECT * still maps correctly if
        // the columns are reordered; a missing column throws.
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfFileKey1: Int = getColumnIndexOrThrow(_stmt, "file_key_1")
        val _columnIndexOfFileKey2: Int = getColumnIndexOrThrow(_stmt, "file_key_2")
        val _result: MutableList<FileKeyVerify> = mutableListOf()
        while (_stmt.step()) {
          val _item: FileKeyVerify
          val _tmpTaskId: Long
          _tmpTaskId = _stmt.getLong(_columnIndexOfTaskId)
          val _tmpFileKey1: String
          _tmpFileKey1 = _stmt.getText(_columnIndexOfFileKey1)
          val _tmpFileKey2: String
          _tmpFileKey2 = _stmt.getText(_columnIndexOfFileKey2)
          _item = FileKeyVerify(_tmpTaskId,_tmpFileKey1,_tmpFileKey2)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction and removes every row for the task id; an unknown id changes
   * nothing.
   */
  public override fun clearFileKeyVerifyById(taskId: Long): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM file_key_verify WHERE task_id = ?"
    _connection.prepare(_sql).apply {
      try {
        var _argIndex: Int = 1
        bindLong(_argIndex, taskId)
        step()
      } finally {
        close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps to a plain Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
