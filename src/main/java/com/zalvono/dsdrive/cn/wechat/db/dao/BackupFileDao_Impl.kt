/*
 * Implements BackupFileDao over a RoomDatabase. insert goes through a prepared INSERT OR REPLACE
 * adapter, while find and count each prepare their SELECT on a connection from performBlocking,
 * read the row and close the statement. Every call blocks the calling thread until the database
 * work ends.
 */
package com.zalvono.dsdrive.cn.wechat.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.zalvono.dsdrive.cn.wechat.db.entities.BackupFile

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces")
public class BackupFileDao_Impl(__db: RoomDatabase) : BackupFileDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBackupFile: EntityInsertAdapter<BackupFile>
  init {
    this.__db = __db
    // Binds path, last_modify and source to placeholders 1 to 3 in that order; SQLite counts
    // placeholders from 1.
    this.__insertAdapterOfBackupFile = object : EntityInsertAdapter<BackupFile>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `backup_files` (`path`,`last_modify`,`source`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BackupFile) {
        statement.bindText(1, entity.path)
        statement.bindLong(2, entity.lastModify)
        statement.bindText(3, entity.source)
      }
    }
  }

  /**
   * The flags ask for a writable connection inside a transaction; a row with the same path is
   * overwritten.
   */
  public override fun insert(file: BackupFile): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfBackupFile.insert(_connection, file)
  }

  public override fun find(path: String): BackupFile? {
    val _sql: String = "SELECT * FROM backup_files WHERE path = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, path)
        // Columns are located by name, so the table's column order does not matter; a missing
        // column throws.
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfLastModify: Int = getColumnIndexOrThrow(_stmt, "last_modify")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _result: BackupFile?
        if (_stmt.step()) {
          _result = BackupFile(_stmt.getText(_columnIndexOfPath), _stmt.getLong(_columnIndexOfLastModify), _stmt.getText(_columnIndexOfSource))
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so that a throw while binding or reading still frees the statement.
        _stmt.close()
      }
    }
  }

  public override fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM backup_files"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          // COUNT(*) yields one row even on an empty table, where it reads 0; toInt keeps only the
          // low 32 bits of the long.
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because BackupFile holds only String and Long columns.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
