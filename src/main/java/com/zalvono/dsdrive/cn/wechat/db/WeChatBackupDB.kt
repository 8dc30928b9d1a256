/*
 * Declares the Room database at schema version 1 with one entity, BackupFile, and one DAO, and
 * turns schema export off.
 */
package com.zalvono.dsdrive.cn.wechat.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalvono.dsdrive.cn.wechat.db.dao.BackupFileDao
import com.zalvono.dsdrive.cn.wechat.db.entities.BackupFile

@Database(entities = [BackupFile::class], version = 1, exportSchema = false)
abstract class WeChatBackupDB : RoomDatabase() {
    abstract fun backupDao(): BackupFileDao

    companion object {
        const val NAME = "WeChatBackup"
    }
}
