/*
 * Declares the Room access to backup_files: store a row, find one by path, and count the rows.
 */
package com.zalvono.dsdrive.cn.wechat.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvono.dsdrive.cn.wechat.db.entities.BackupFile

@Dao
interface BackupFileDao {
    /**
     * REPLACE: a second insert with the same path overwrites the earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(file: BackupFile)

    @Query("SELECT * FROM backup_files WHERE path = ?")
    fun find(path: String): BackupFile?

    @Query("SELECT COUNT(*) FROM backup_files")
    fun count(): Int
}
