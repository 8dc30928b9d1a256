/*
 * Chooses the web API request that lists one page of a folder's children for a FileSetQuery, and
 * how each returned FileInfoVo becomes a FileInfo. The two server flags are read once when the
 * work is built. onPrepareRequestCall then sends recycle-bin queries to the trash list call when
 * easy recycle bin is supported, sends FileStation or BeeStation queries to the files list call,
 * and leaves all others to FileListWork. getTransformFunction supplies the item mapper, which gets
 * the query's folder id only for recycle-bin listings.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveFiles
import com.zalvono.dsdrive.api.ApiBSDriveTrash
import com.zalvono.dsdrive.api.response.FileInfoVo
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.work.FileListWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Get the child file list of a folder, which is decided by
 * [FileSetQuery.mDataSource.mFolderId].
 *
 * @param workEnvironment Associated WorkEnvironment
 * @param serverInfoManager ServerInfo Manager
 * @param mFileSetQuery Query for narrowing down file set
 * @param mOffset Offset to begin
 * @param mLimit Limitation on result
 */
open class BSFileListWork(
    workEnvironment: WorkEnvironment,
    serverInfoManager: ServerInfoManager,
    val mFileSetQuery: FileSetQuery,
    val mOffset: Int,
    val mLimit: Int
) :
    FileListWork(
        workEnvironment,
        mFileSetQuery,
        mOffset,
        mLimit
    ) {
    /**
     * Evaluated once at construction, so a later change in ServerInfoManager is not seen by this
     * work.
     */
    val isEasyRecycleBinSupported = serverInfoManager.isEasyRecycleBinSupported()
    /**
     * True only when the queried folder id equals the drive's recycle bin folder id; that folder
     * is then listed as the trash root.
     */
    val isRecycleBinRoot = serverInfoManager.myDriveRecycleBinFileId == mFileSetQuery.dataSource.folderId

    override fun onPrepareRequestCall(): ApiRequestCall<FileListResponseVo> {
        val forRecycleBin: Boolean = mFileSetQuery.dataSource.isWithFilterByRemoved
        val forFileStation: Boolean = mFileSetQuery.dataSource.isForFileStation
        val isBsApi: Boolean = mFileSetQuery.dataSource.isForBeeStation
        // The removed-item filter is checked first, so a query that is both for the recycle bin
        // and for BeeStation never reaches the files list call.
        return if (forRecycleBin) {
            if (isEasyRecycleBinSupported) {
                // The recycle bin root is listed with an empty folder id
                val folderId = if (isRecycleBinRoot) "" else mFileSetQuery.dataSource.folderId

                ApiBSDriveTrash().setAsList(
                    mFileSetQuery.sortConfig,
                    folderId,
                    mOffset,
                    mLimit
                )
            } else {
                // Without easy recycle bin support, removed-item queries fall back to
                // FileListWork's own request.
                super.onPrepareRequestCall()
            }
        } else if (forFileStation || isBsApi) {
            ApiBSDriveFiles()
                .setAsList(
                    mFileSetQuery,
                    mOffset,
                    mLimit
                )
        } else {
            super.onPrepareRequestCall()
        }
    }

    override fun getTransformFunction(): (FileInfoVo) -> FileInfo = {
        if (mFileSetQuery.dataSource.isWithFilterByRemoved) {
            // Removed items are built with the queried folder id as an extra argument, which plain
            // listings do not get.
            FileInfo(it, mFileSetQuery.dataSource.folderId)
        } else {
            FileInfo(it)
        }
    }
}
