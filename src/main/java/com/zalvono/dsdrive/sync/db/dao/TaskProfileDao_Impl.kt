/*
 * Keeps each task's profile text in task_profile: insert writes the row through an insert adapter,
 * getById reads it back and delete removes it. Each method runs one DBUtil.performBlocking call,
 * and the read and the delete close their statements in a finally.
 */
package com.zalvono.dsdrive.sync.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import com.zalvono.dsdrive.sync.db.entities.TaskProfile
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces")
public class TaskProfileDao_Impl(__db: RoomDatabase) : TaskProfileDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfTaskProfile: EntityInsertAdapter<TaskProfile> = object : EntityInsertAdapter<TaskProfile>() {
    // A row that clashes with a stored row's key replaces it instead of failing.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `task_profile` (`task_id`,`profile_content`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TaskProfile) {
      statement.bindLong(1, entity.taskId)
      statement.bindText(2, entity.profileContent)
    }
  }

  /**
   * Unlike TaskInfoDao_Impl.insert, no id is returned.
   */
  public override fun insert(taskProfile: TaskProfile): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTaskProfile.insert(_connection, taskProfile)
  }

  public override fun getById(taskId: Long): TaskProfile? {
    val _sql: String = "SELECT * FROM task_profile WHERE task_id = ?"
    return DBUtil.performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, taskId)
        // Indexes are looked up before stepping, so a missing column throws even when no row
        // matches.
        val _columnIndexOfTaskId: Int = getColumnIndexOrThrow(_stmt, "task_id")
        val _columnIndexOfProfileContent: Int = getColumnIndexOrThrow(_stmt, "profile_content")
        // Only the first row is read; no row gives null.
        if (_stmt.step()) {
          TaskProfile(_stmt.getLong(_columnIndexOfTaskId), _stmt.getText(_columnIndexOfProfileContent))
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * An id with no profile row deletes nothing and raises no error.
   */
  public override fun delete(taskId: Long): Unit = DBUtil.performBlocking(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM task_profile WHERE task_id = ?").apply {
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
