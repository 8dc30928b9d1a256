/*
 * Room's concrete DocumentIdDatabase, which creates, checks and clears the single document_id
 * table and hands out its DAO. When the database opens, the delegate from createOpenDelegate()
 * builds the tables on a fresh file, records the schema identity hash, and compares the table on
 * disk with the expected shape. The invalidation tracker watches document_id so that observers are
 * told of writes.
 */
package com.zalvono.dsdrive.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class DocumentIdDatabase_Impl : DocumentIdDatabase() {
    /**
     * One DAO per database instance, built on the first documentIdDao() call and reused after
     * that.
     */
    private val _documentIdDao = lazy {
        DocumentIdDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 1 with its identity hash. The same hash is written into room_master_table
        // below, so a later open can tell whether the file matches this schema.
        val _openDelegate = object : RoomOpenDelegate(1, "5f0c8f2d8a1b4c6e9d3a7b1e2c4f6a80", "9e4a063075b7c2232b4a304149ac59ed") {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL("CREATE TABLE IF NOT EXISTS `document_id` (`local_id` TEXT NOT NULL, `ds_id` TEXT NOT NULL, `drive_id` TEXT NOT NULL, PRIMARY KEY(`local_id`, `ds_id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f0c8f2d8a1b4c6e9d3a7b1e2c4f6a80')")
            }

            // Drops only document_id; room_master_table stays in place.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `document_id`")
            }

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Lists the expected columns: local_id and ds_id at primary-key positions 1 and 2,
            // drive_id outside the key at 0, all of them TEXT NOT NULL. It then reads the real
            // table and, when the two differ, returns a failure that prints both.
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsDocumentId = mutableMapOf<String, TableInfo.Column>()
                _columnsDocumentId.put("local_id", TableInfo.Column("local_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDocumentId.put("ds_id", TableInfo.Column("ds_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDocumentId.put("drive_id", TableInfo.Column("drive_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoDocumentId = TableInfo("document_id", _columnsDocumentId, mutableSetOf(), mutableSetOf())
                val _existingDocumentId = read(connection, "document_id")
                if (!_infoDocumentId.equals(_existingDocumentId)) {
                    return ValidationResult(false, "document_id(com.zalvono.dsdrive.room.DocumentId).\n Expected:\n" + _infoDocumentId + "\n Found:\n" + _existingDocumentId)
                }
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "document_id")
    }

    override fun clearAllTables() {
        // Deletes every row of document_id. The false argument tells performClear that there are
        // no foreign keys to handle.
        super.performClear(false, "document_id")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // The list is empty because every column is plain text and needs no converter.
        _typeConvertersMap.put(DocumentIdDao::class, DocumentIdDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun documentIdDao(): DocumentIdDao = _documentIdDao.value
}
