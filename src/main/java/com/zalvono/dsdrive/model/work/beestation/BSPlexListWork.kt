package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveFiles
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.work.FileListWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Get child file list of specific folder, which is identified by
 * [FileSetQuery.mDataSource.mFolderId].
 *
 * @param workEnvironment Associated WorkEnvironment
 * @param mFileSetQuery Query for narrowing down file set
 * @param mOffset Offset to begin
 * @param mLimit Limitation on result
 */
open class BSPlexListWork(
    workEnvironment: WorkEnvironment,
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
     * This always uses the Plex listing call, whatever flags the data source carries, and passes
     * offset and limit through unchanged.
     */
    override fun onPrepareRequestCall(): ApiRequestCall<FileListResponseVo> {
        return ApiBSDriveFiles().setAsListPlex(
            mFileSetQuery,
            mOffset,
            mLimit
        )
    }
}
