package com.zalvono.dsdrive.cn.wechat.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A local file that WeChat backup uploaded, as it was last changed then, and its source. */
@Entity(tableName = "backup_files")
data class BackupFile(
    @PrimaryKey
    @ColumnInfo(name = "path")
    val path: String,
    @ColumnInfo(name = "last_modify")
    val lastModify: Long,
    @ColumnInfo(name = "source")
    val source: String,
)
