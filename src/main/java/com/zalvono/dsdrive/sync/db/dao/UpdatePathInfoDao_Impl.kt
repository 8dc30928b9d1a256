/*
 * Keeps update_path_info rows, each pairing a task id and a relative path with an original path.
 * insert writes through an adapter that replaces a clashing row, getByTaskId lists a task's rows,
 * delete removes one row by task and relative path, and cleanByTaskId removes all of a task's
 * rows. Each method runs one DBUtil.performBlocking call, and the query and both deletes close
 * their statements in a finally.
 */
package com.zalvono.dsdrive.sync.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalvono.dsdrive.sync.db.entities.UpdatePathInfo
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces")
public class UpdatePathInfoDao_Impl(__db: RoomDatabase) : UpdatePathInfoDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfUpdatePathInfo: EntityInsertAdapter<UpdatePathInfo> = object : EntityInsertAdapter<UpdatePathInfo>() {
    // Saving a row that clashes with a stored row's key replaces the stored row instead of
    // failing.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `update_path_info` (`task_id`,`relative_path`,`original_path`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UpdatePathInfo) {
      statement.bindLong(1, entity.taskId)
      statement.bindText(2, entity.relativePath)
      statement.bindText(3, entity.originalPath)
    }
  }

  public override fun insert(updatePathInfo: UpdatePathInfo): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUpdatePathInfo.insert(_connection, updatePathInfo)
  }

  public override fun getByTaskId(taskId: Long): List<UpdatePathInfo> {
    // With no ORDER BY, the list comes back in whatever order the database returns; a task with no
    // rows gives an empty list.
    val _sql: String = "SELECT * FROM update_path_info WHERE task_id = ?"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, taskId)
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfRelativePath: Int = getColumnIndexOrThrow(_stmt, "relative_path")
        val _columnIndexOfOriginalPath: Int = getColumnIndexOrThrow(_stmt, "original_path")
        val _result: MutableList<UpdatePathInfo> = mutableListOf()
        while (_stmt.step()) {
          _result.add(UpdatePathInfo(_stmt.getLong(_columnIndexOfTaskId), _stmt.getText(_columnIndexOfRelativePath), _stmt.getText(_columnIndexOfOriginalPath)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both values must match, the relative path as stored text, so another task's row with the same
   * path stays.
   */
  public override fun delete(taskId: Long, relativePath: String): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM update_path_info WHERE task_id = ? AND relative_path = ?").apply {
      try {
        bindLong(1, taskId)
        bindText(2, relativePath)
        step()
      } finally {
        close()
      }
    }
  }

  /**
   * Removes all rows of this task at once; rows of other tasks stay.
   */
  public override fun cleanByTaskId(taskId: Long): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM update_path_info WHERE task_id = ?").apply {
      try {
        bindLong(1, taskId)
        step()
      } finally {
        close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
