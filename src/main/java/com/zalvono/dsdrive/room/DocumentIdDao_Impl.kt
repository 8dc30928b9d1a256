/*
 * Runs DocumentIdDao's three operations against the document_id table through performBlocking on
 * the RoomDatabase. The insert and the delete run as writable transactions, and the query runs
 * read-only. The insert SQL and its bindings live in one adapter built at construction, while the
 * query and the delete prepare their statements on each call.
 */
package com.zalvono.dsdrive.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:no-multi-spaces")
public class DocumentIdDao_Impl(__db: RoomDatabase) : DocumentIdDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDocumentId: EntityInsertAdapter<DocumentId>
  init {
    this.__db = __db
    this.__insertAdapterOfDocumentId = object : EntityInsertAdapter<DocumentId>() {
      // OR REPLACE matters because the key is (local_id, ds_id): inserting the same local id for
      // the same server again overwrites the stored drive_id instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `document_id` (`local_id`,`ds_id`,`drive_id`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DocumentId) {
        statement.bindText(1, entity.localId)
        statement.bindText(2, entity.dsId)
        statement.bindText(3, entity.driveId)
      }
    }
  }

  public override fun insert(documentId: DocumentId): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDocumentId.insert(_connection, documentId)
  }

  /**
   * Since (local_id, ds_id) is the primary key, the list holds at most one row, and it is empty
   * when no mapping exists.
   */
  public override fun queryByLocalId(localId: String, dsId: String): List<DocumentId> {
    val _sql: String = "SELECT * FROM document_id WHERE local_id = ? AND ds_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, localId)
        _stmt.bindText(2, dsId)
        val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "local_id")
        val _columnIndexOfDsId: Int = getColumnIndexOrThrow(_stmt, "ds_id")
        val _columnIndexOfDriveId: Int = getColumnIndexOrThrow(_stmt, "drive_id")
        val _result: MutableList<DocumentId> = mutableListOf()
        while (_stmt.step()) {
          _result.add(DocumentId(_stmt.getText(_columnIndexOfLocalId), _stmt.getText(_columnIndexOfDsId), _stmt.getText(_columnIndexOfDriveId)))
        }
        _result
      } finally {
        // Closing in finally frees the statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteByDsId(dsId: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM document_id WHERE ds_id = ?")
    try {
      _stmt.bindText(1, dsId)
      // Removes every mapping stored for that one server, whatever its local id.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
