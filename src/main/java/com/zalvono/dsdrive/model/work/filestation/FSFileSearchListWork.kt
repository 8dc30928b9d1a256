/*
 * Builds the list request from the query, the search task, the offset and the limit. It then turns
 * each returned file-service entry into a FileInfo and wraps them in a SearchFileSetResult,
 * together with the query, the server's total and its finished flag; getResult returns that
 * result.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.api.response.filestation.FSFileListResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.SearchFileSetResult
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Reads one page (offset, limit) of what a file-service search task has found so far; the result
 * tells whether the task has finished and where the page sits in the whole list.
 */
class FSFileSearchListWork(
    workEnvironment: WorkEnvironment?,
    private val mFileSetQuery: FileSetQuery,
    private val mTaskInfoRemote: TaskInfoRemote,
    private val mOffset: Int,
    private val mLimit: Int
) : AbstractApiRequestWork<FileSetResult, FSFileListResponseVo>(workEnvironment) {
    /**
     * Null until a response is handled.
     */
    var fileSetResult: FileSetResult? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<FSFileListResponseVo> {
        return ApiFileStationFiles().setAsListSearch(mFileSetQuery, mTaskInfoRemote, mOffset, mLimit)
    }

    override fun onHandleResponse(responseVo: FSFileListResponseVo) {
        super.onHandleResponse(responseVo)
        // map keeps the server's order of entries.
        val entries = responseVo.files.map { FileInfo.generateFakeFileInfoForFileStation(it) }
        fileSetResult = SearchFileSetResult(entries, mFileSetQuery, responseVo.total, responseVo.isFinished).apply {
            // The page's span runs from mOffset to mOffset plus the entries actually returned, not
            // plus mLimit: with offset 100, limit 50 and 30 entries it is (100, 130).
            positionPair = FileSetResult.PositionPair(mOffset, mOffset + entries.size)
        }
    }

    override fun getResult(): FileSetResult? = fileSetResult
}
