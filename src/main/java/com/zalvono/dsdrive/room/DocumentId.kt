package com.zalvono.dsdrive.room

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A document made through the system file picker is known by a local id until its upload ends;
 * this maps that id to the server file it became, per server.
 */
@Entity(tableName = "document_id", primaryKeys = ["local_id", "ds_id"])
data class DocumentId(
    @ColumnInfo(name = "local_id") val localId: String,
    @ColumnInfo(name = "ds_id") val dsId: String,
    @ColumnInfo(name = "drive_id") val driveId: String
)
