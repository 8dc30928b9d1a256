/*
 * Implements the database: the open delegate creates the backup_files table and Room's master
 * table, and validates on each open that the stored table matches the expected columns. The
 * invalidation tracker watches only backup_files. The single DAO is built lazily from this
 * instance. No type converters beyond the DAO's own, and no auto-migrations, are declared.
 */
package com.zalvono.dsdrive.cn.wechat.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import com.zalvono.dsdrive.sync.db.SQLite
import androidx.sqlite.SQLiteConnection
import com.zalvono.dsdrive.cn.wechat.db.dao.BackupFileDao
import com.zalvono.dsdrive.cn.wechat.db.dao.BackupFileDao_Impl
import kotlin.reflect.KClass

@Suppress("ktlint")
class WeChatBackupDB_Impl : WeChatBackupDB() {

    /**
     * Kotlin's default lazy is synchronized, so every backupDao call returns the same DAO, created
     * on first use.
     */
    private val backupFileDao = lazy { BackupFileDao_Impl(this) }

    override fun createOpenDelegate() = object : RoomOpenDelegate(
        1, "0702852c97132e71a89b96828816c115", "b55aac18d06e763b89908499d4f61266"
    ) {

        override fun createAllTables(connection: SQLiteConnection) {
            // path is the primary key, so the table holds at most one row per path.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `backup_files` (`path` TEXT NOT NULL, `last_modify` INTEGER NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`path`))")
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE on the fixed id 42 keeps a single row. This lets Room compare the
            // stored identity hash with the delegate's on later opens.
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0702852c97132e71a89b96828816c115')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `backup_files`")
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        // Builds the expected layout: path is NOT NULL and first in the primary key (position 1),
        // the other two columns are NOT NULL and outside the key (position 0), and there are no
        // foreign keys or indices. It then compares this layout with what the connection reports.
        // Any difference returns false along with both layouts.
        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            val _columnsBackupFiles = mutableMapOf<String, TableInfo.Column>()
            _columnsBackupFiles.put("path", TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsBackupFiles.put("last_modify", TableInfo.Column("last_modify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsBackupFiles.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysBackupFiles = mutableSetOf<TableInfo.ForeignKey>()
            val _indicesBackupFiles = mutableSetOf<TableInfo.Index>()
            val _infoBackupFiles = TableInfo("backup_files", _columnsBackupFiles, _foreignKeysBackupFiles, _indicesBackupFiles)
            val _existingBackupFiles = TableInfo.read(connection, "backup_files")
            if (!_infoBackupFiles.equals(_existingBackupFiles)) {
                return RoomOpenDelegate.ValidationResult(false, "backup_files(com.zalvono.dsdrive.cn.wechat.db.entities.BackupFile).\n"
                        + " Expected:\n" + _infoBackupFiles + "\n"
                        + " Found:\n" + _existingBackupFiles)
            }
            return RoomOpenDelegate.ValidationResult(true, null)
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so only changes to backup_files notify observers.
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "backup_files")
    }

    override fun clearAllTables() {
        // false tells performClear that there are no foreign keys to handle while it empties
        // backup_files.
        super.performClear(false, "backup_files")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Registers whatever converters the DAO reports, keyed by the DAO class.
        _typeConvertersMap.put(BackupFileDao::class, BackupFileDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        // Returns empty collections here and below, so no automatic migrations are applied.
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    override fun backupDao(): BackupFileDao = backupFileDao.value
}
