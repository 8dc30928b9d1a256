package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileInfoVo
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Lists one page (offset, limit) of the query's source through the Drive files API; the result
 * holds the page's entries, the server's total and the page's place in the whole list.
 */
open class FileListWork(
    workEnvironment: WorkEnvironment?,
    private val mQuery: FileSetQuery,
    private val mStart: Int,
    private val mCount: Int
) : AbstractApiRequestWork<FileSetResult, FileListResponseVo>(workEnvironment) {

    private var mResult: FileSetResult? = null

    override fun onPrepareRequestCall(): ApiRequestCall<FileListResponseVo> {
        return ApiSynoDriveFiles().setAsList(mQuery, mStart, mCount)
    }

    /**
     * How each listed item becomes an entry; subclasses for other listings give their own.
     */
    protected open fun getTransformFunction(): (FileInfoVo) -> FileInfo = { FileInfo(it) }

    override fun onHandleResponse(responseVo: FileListResponseVo) {
        super.onHandleResponse(responseVo)
        val entries = responseVo.items.orEmpty().map(getTransformFunction())
        mResult = FileSetResult(entries, mQuery, responseVo.total).apply {
            positionPair = FileSetResult.PositionPair(mStart, mStart + entries.size)
        }
    }

    override fun getResult(): FileSetResult? = mResult
}
