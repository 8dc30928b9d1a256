/*
 * Lists one page of files for a query, reusing FileListWork for everything but the request. The
 * same query, offset and limit go to the bee camera listing call instead of the inherited one.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveFiles
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.work.FileListWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

open class BSBeeCameraListWork(
    workEnvironment: WorkEnvironment,
    val mFileSetQuery: FileSetQuery,
    val mOffset: Int,
    val mLimit: Int) : FileListWork(workEnvironment, mFileSetQuery, mOffset, mLimit) {

    override fun onPrepareRequestCall(): ApiRequestCall<FileListResponseVo> {
        return ApiBSDriveFiles().setAsListBeeCamera(mFileSetQuery, mOffset, mLimit)
    }
}
