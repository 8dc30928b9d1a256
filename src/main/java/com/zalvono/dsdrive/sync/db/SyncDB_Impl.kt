/*
 * Concrete Room database for five tables: sync_records, task_info, task_profile, update_path_info
 * and file_key_verify. It builds each DAO implementation lazily and supplies an open delegate that
 * creates, drops and validates those tables at schema version 6. It also supplies an invalidation
 * tracker and clear-all over the same tables, plus converter and auto-migration metadata. SyncDB
 * reaches the record and task DAOs through internalSyncRecordDao and internalTaskInfoDao, so each
 * implementation is built once here and wrapped once there. The five table names are repeated in
 * the CREATE, DROP, tracker and clear lists, so all four lists must change together.
 */
package com.zalvono.dsdrive.sync.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import com.zalvono.dsdrive.sync.db.dao.FileKeyVerifyDao
import com.zalvono.dsdrive.sync.db.dao.FileKeyVerifyDao_Impl
import com.zalvono.dsdrive.sync.db.dao.SyncRecordDao
import com.zalvono.dsdrive.sync.db.dao.SyncRecordDao_Impl
import com.zalvono.dsdrive.sync.db.dao.TaskInfoDao
import com.zalvono.dsdrive.sync.db.dao.TaskInfoDao_Impl
import com.zalvono.dsdrive.sync.db.dao.TaskProfileDao
import com.zalvono.dsdrive.sync.db.dao.TaskProfileDao_Impl
import com.zalvono.dsdrive.sync.db.dao.UpdatePathInfoDao
import com.zalvono.dsdrive.sync.db.dao.UpdatePathInfoDao_Impl
import kotlin.reflect.KClass

class SyncDB_Impl : SyncDB() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still create a single
     * DAO instance bound to this database.
     */
    private val _syncRecordDao = lazy {
        SyncRecordDao_Impl(this)
    }

    private val _taskInfoDao = lazy {
        TaskInfoDao_Impl(this)
    }

    private val _taskProfileDao = lazy {
        TaskProfileDao_Impl(this)
    }

    private val _updatePathInfoDao = lazy {
        UpdatePathInfoDao_Impl(this)
    }

    private val _fileKeyVerifyDao = lazy {
        FileKeyVerifyDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version that Room compares with the file's stored
        // version to choose between create and migrate. The second string equals the identity_hash
        // written into room_master_table below, so the two must stay identical.
        val _openDelegate = object : RoomOpenDelegate(6, "511cf1155d32d5ebbfdf28f7fce56158", "389348bdc2a3304a98f34531cd560001") {
            // Runs only when the database file is new. IF NOT EXISTS makes each statement harmless
            // if a table is already present.
            override fun createAllTables(connection: SQLiteConnection) {
                // The composite primary key allows one record per relative_path within a task,
                // while the same path under two task_ids gives two rows. Every column is NOT NULL,
                // so each mapped field must have a value on insert.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_records` (`task_id` INTEGER NOT NULL, `relative_path` TEXT NOT NULL, `last_modified` INTEGER NOT NULL, `size` INTEGER NOT NULL, `hash` TEXT NOT NULL, `content_type` TEXT NOT NULL, `file_type` INTEGER NOT NULL, `file_id` TEXT NOT NULL, `permanent_link` TEXT NOT NULL, `change_id` INTEGER NOT NULL, `is_folder` INTEGER NOT NULL, `status` INTEGER NOT NULL, `last_sync_time` INTEGER NOT NULL, `file_key` TEXT NOT NULL, PRIMARY KEY(`task_id`, `relative_path`))")
                // AUTOINCREMENT stops SQLite from reusing the task_id of a deleted row, so a new
                // task cannot inherit task_id-keyed rows left in the other tables. No table
                // declares a foreign key, so the schema itself cascades nothing.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `task_info` (`task_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `local_root` TEXT NOT NULL, `remote_root` TEXT NOT NULL, `remote_root_change_id` INTEGER NOT NULL, `limit_size` INTEGER NOT NULL, `sync_photo` INTEGER NOT NULL, `sync_video` INTEGER NOT NULL, `sync_audio` INTEGER NOT NULL, `sync_doc` INTEGER NOT NULL, `sync_other` INTEGER NOT NULL, `sync_sub_folder` INTEGER NOT NULL, `conflict_rename` INTEGER NOT NULL, `conflict_keep_latest` INTEGER NOT NULL, `auto_sync_interval` INTEGER NOT NULL, `auto_sync_enabled` INTEGER NOT NULL, `sync_wifi_only` INTEGER NOT NULL, `sync_charge_only` INTEGER NOT NULL, `address` TEXT NOT NULL, `account` TEXT NOT NULL, `https` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `deleted_time` INTEGER NOT NULL, `index_home` INTEGER NOT NULL, `watch_enabled` INTEGER NOT NULL, `ignore_local_remove` INTEGER NOT NULL, `last_start_time` INTEGER NOT NULL)")
                // Keyed by task_id alone, so there is at most one profile row per task, and a
                // second insert for the same task conflicts.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `task_profile` (`task_id` INTEGER NOT NULL, `profile_content` TEXT NOT NULL, PRIMARY KEY(`task_id`))")
                // Same (task_id, relative_path) key shape as sync_records, giving one entry per
                // path within a task.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `update_path_info` (`task_id` INTEGER NOT NULL, `relative_path` TEXT NOT NULL, `original_path` TEXT NOT NULL, PRIMARY KEY(`task_id`, `relative_path`))")
                // One row per task, holding both file_key columns together.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `file_key_verify` (`task_id` INTEGER NOT NULL, `file_key_1` TEXT NOT NULL, `file_key_2` TEXT NOT NULL, PRIMARY KEY(`task_id`))")
                // Not part of the five entity tables, so dropAllTables leaves it, and it is never
                // validated or cleared.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps exactly one row, so running
                // createAllTables again overwrites the hash rather than adding a row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '511cf1155d32d5ebbfdf28f7fce56158')")
            }

            // Removes only the five entity tables. A following createAllTables rebuilds them
            // empty, so every synced row is lost on this path.
            override fun dropAllTables(connection: SQLiteConnection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_records`")
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `task_info`")
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `task_profile`")
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `update_path_info`")
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `file_key_verify`")
            }

            // Hooks the invalidation tracker to this connection so observers of the five tables
            // are notified of writes.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Left empty, so a new database starts with no rows in any table.
            override fun onCreate(connection: SQLiteConnection) {
            }

            // Clears Room's FTS sync triggers before a migration. The empty shadow-table map below
            // means no FTS table exists here.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Runs after a migration. It builds the expected structure of each table and compares
            // it with the live one, returning at the first mismatch with an Expected/Found
            // message. Tables are checked in a fixed order, so later tables go unchecked once one
            // fails.
            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val _columnsSyncRecords = mutableMapOf<String, TableInfo.Column>()
                // The arguments are name, type, notNull, position in the primary key (0 when not
                // part of it), default value and origin. Here task_id is 1 and relative_path is 2,
                // matching PRIMARY KEY(`task_id`, `relative_path`); swapping them in either place
                // makes validation fail.
                _columnsSyncRecords.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("relative_path", TableInfo.Column("relative_path", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("last_modified", TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("file_type", TableInfo.Column("file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("file_id", TableInfo.Column("file_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("permanent_link", TableInfo.Column("permanent_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("change_id", TableInfo.Column("change_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("is_folder", TableInfo.Column("is_folder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("last_sync_time", TableInfo.Column("last_sync_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSyncRecords.put("file_key", TableInfo.Column("file_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Both sets are empty because the CREATE statement declares no foreign keys or
                // indices. Adding an index to the entity needs matching entries here and in the
                // CREATE text.
                val _foreignKeysSyncRecords = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesSyncRecords = mutableSetOf<TableInfo.Index>()
                val _infoSyncRecords = TableInfo("sync_records", _columnsSyncRecords, _foreignKeysSyncRecords, _indicesSyncRecords)
                // Reads the table's actual columns, keys and indices from the open connection.
                val _existingSyncRecords = read(connection, "sync_records")
                // Equality covers name, columns, foreign keys and indices. For example, a
                // migration that leaves an extra column or makes a column nullable stops here.
                if (!_infoSyncRecords.equals(_existingSyncRecords)) {
                    // Room reports this text when migration validation fails, so the message names
                    // both the table and the mapped entity class.
                    return ValidationResult(false, "sync_records(com.zalvono.dsdrive.sync.db.entities.SyncRecord).\n Expected:\n" + _infoSyncRecords + "\n Found:\n" + _existingSyncRecords)
                }
                val _columnsTaskInfo = mutableMapOf<String, TableInfo.Column>()
                // Position 1 matches the single-column INTEGER PRIMARY KEY. The 27 further columns
                // below must keep matching the task_info CREATE statement one for one.
                _columnsTaskInfo.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("local_root", TableInfo.Column("local_root", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("remote_root", TableInfo.Column("remote_root", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("remote_root_change_id", TableInfo.Column("remote_root_change_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("limit_size", TableInfo.Column("limit_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_photo", TableInfo.Column("sync_photo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_video", TableInfo.Column("sync_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_audio", TableInfo.Column("sync_audio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_doc", TableInfo.Column("sync_doc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_other", TableInfo.Column("sync_other", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_sub_folder", TableInfo.Column("sync_sub_folder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("conflict_rename", TableInfo.Column("conflict_rename", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("conflict_keep_latest", TableInfo.Column("conflict_keep_latest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("auto_sync_interval", TableInfo.Column("auto_sync_interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("auto_sync_enabled", TableInfo.Column("auto_sync_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_wifi_only", TableInfo.Column("sync_wifi_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("sync_charge_only", TableInfo.Column("sync_charge_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("account", TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("https", TableInfo.Column("https", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("deleted_time", TableInfo.Column("deleted_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("index_home", TableInfo.Column("index_home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("watch_enabled", TableInfo.Column("watch_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("ignore_local_remove", TableInfo.Column("ignore_local_remove", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskInfo.put("last_start_time", TableInfo.Column("last_start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTaskInfo = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesTaskInfo = mutableSetOf<TableInfo.Index>()
                val _infoTaskInfo = TableInfo("task_info", _columnsTaskInfo, _foreignKeysTaskInfo, _indicesTaskInfo)
                // The columns read from the live table must equal all 28 expected ones. A column
                // added to the CREATE text without an entry here, or the reverse, fails this
                // check.
                val _existingTaskInfo = read(connection, "task_info")
                if (!_infoTaskInfo.equals(_existingTaskInfo)) {
                    return ValidationResult(false, "task_info(com.zalvono.dsdrive.sync.db.entities.TaskInfo).\n Expected:\n" + _infoTaskInfo + "\n Found:\n" + _existingTaskInfo)
                }
                val _columnsTaskProfile = mutableMapOf<String, TableInfo.Column>()
                // The only primary-key column, matching PRIMARY KEY(`task_id`) in the CREATE
                // statement.
                _columnsTaskProfile.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskProfile.put("profile_content", TableInfo.Column("profile_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTaskProfile = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesTaskProfile = mutableSetOf<TableInfo.Index>()
                val _infoTaskProfile = TableInfo("task_profile", _columnsTaskProfile, _foreignKeysTaskProfile, _indicesTaskProfile)
                val _existingTaskProfile = read(connection, "task_profile")
                if (!_infoTaskProfile.equals(_existingTaskProfile)) {
                    return ValidationResult(false, "task_profile(com.zalvono.dsdrive.sync.db.entities.TaskProfile).\n Expected:\n" + _infoTaskProfile + "\n Found:\n" + _existingTaskProfile)
                }
                val _columnsUpdatePathInfo = mutableMapOf<String, TableInfo.Column>()
                _columnsUpdatePathInfo.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // Position 2 keeps the key order (task_id, relative_path), the same shape as in
                // sync_records.
                _columnsUpdatePathInfo.put("relative_path", TableInfo.Column("relative_path", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUpdatePathInfo.put("original_path", TableInfo.Column("original_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUpdatePathInfo = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesUpdatePathInfo = mutableSetOf<TableInfo.Index>()
                val _infoUpdatePathInfo = TableInfo("update_path_info", _columnsUpdatePathInfo, _foreignKeysUpdatePathInfo, _indicesUpdatePathInfo)
                val _existingUpdatePathInfo = read(connection, "update_path_info")
                if (!_infoUpdatePathInfo.equals(_existingUpdatePathInfo)) {
                    return ValidationResult(false, "update_path_info(com.zalvono.dsdrive.sync.db.entities.UpdatePathInfo).\n Expected:\n" + _infoUpdatePathInfo + "\n Found:\n" + _existingUpdatePathInfo)
                }
                val _columnsFileKeyVerify = mutableMapOf<String, TableInfo.Column>()
                // Single-column key, so at most one verification row per task.
                _columnsFileKeyVerify.put("task_id", TableInfo.Column("task_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFileKeyVerify.put("file_key_1", TableInfo.Column("file_key_1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFileKeyVerify.put("file_key_2", TableInfo.Column("file_key_2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFileKeyVerify = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesFileKeyVerify = mutableSetOf<TableInfo.Index>()
                val _infoFileKeyVerify = TableInfo("file_key_verify", _columnsFileKeyVerify, _foreignKeysFileKeyVerify, _indicesFileKeyVerify)
                val _existingFileKeyVerify = read(connection, "file_key_verify")
                if (!_infoFileKeyVerify.equals(_existingFileKeyVerify)) {
                    return ValidationResult(false, "file_key_verify(com.zalvono.dsdrive.sync.db.entities.FileKeyVerify).\n Expected:\n" + _infoFileKeyVerify + "\n Found:\n" + _existingFileKeyVerify)
                }
                // Reached only when all five tables matched. A null message signals success.
                return ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * No shadow tables or views are registered, so only writes to these five named tables trigger
     * invalidation. A name missing from this list would leave observers of that table unnotified.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "sync_records", "task_info", "task_profile", "update_path_info", "file_key_verify")
    }

    override fun clearAllTables() {
        // Deletes the rows from the five tables while keeping their structure. The false argument
        // states that no foreign keys are declared, which matches the schema above.
        super.performClear(false, "sync_records", "task_info", "task_profile", "update_path_info", "file_key_verify")
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing,
     * covering all five DAOs. Room uses this to check that required converters are supplied.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(SyncRecordDao::class, SyncRecordDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskInfoDao::class, TaskInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TaskProfileDao::class, TaskProfileDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(UpdatePathInfoDao::class, UpdatePathInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(FileKeyVerifyDao::class, FileKeyVerifyDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Empty, so no auto-migration spec classes are declared for this database.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Ignores the specs it is given and returns an empty list, so no step toward version 6 comes
     * from auto-migrations declared here.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * The first call constructs SyncRecordDao_Impl and later calls return the same object. SyncDB
     * wraps it once in SyncRecordDaoWrapper.
     */
    override fun internalSyncRecordDao(): SyncRecordDao = _syncRecordDao.value

    /**
     * Also reached through SyncDB.taskInfoDao, which wraps this same instance in
     * TaskInfoDaoWrapper.
     */
    override fun internalTaskInfoDao(): TaskInfoDao = _taskInfoDao.value

    /**
     * Returned directly without a wrapper or extra locking, as are the two DAOs below.
     */
    override fun taskProfileDao(): TaskProfileDao = _taskProfileDao.value

    override fun updatePathInfoDao(): UpdatePathInfoDao = _updatePathInfoDao.value

    override fun fileKeyVerifyDao(): FileKeyVerifyDao = _fileKeyVerifyDao.value
}
