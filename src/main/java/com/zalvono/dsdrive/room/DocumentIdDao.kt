/*
 * Stores, looks up and deletes DocumentId rows, each scoped to one ds_id.
 */
package com.zalvono.dsdrive.room

interface DocumentIdDao {
    fun insert(documentId: DocumentId)
    fun queryByLocalId(localId: String, dsId: String): List<DocumentId>
    fun deleteByDsId(dsId: String)
}
