/*
 * Extends TaskInfo with a transfer record whose fields each carry the name of the database column
 * they map to, for example contentList stored under content_info.
 */
package com.zalvono.dsdrive.model.data

import org.chalup.microorm.annotations.Column

interface TaskInfoTransfer : TaskInfo {
    val transferInfo: TransferInfo

    /**
     * 更新 DB Table 時，將 TransferInfo 直接拆成 Column 對應。
     */
    data class TransferInfo(
        @Column("id")
        val id: String,
        @Column("is_upload")
        val isUpload: Boolean,
        @Column("content_info")
        val contentList: String,
        @Column("sharing_token")
        val sharingToken: String,
        @Column("target_info")
        val targetInfo: String,
        @Column("is_external")
        val isExternal: Boolean
    )
}
