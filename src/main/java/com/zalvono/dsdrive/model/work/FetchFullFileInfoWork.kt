/*
 * Re-fetches full file info for a list of FileInfo objects by sending one FileGetWork per fileId
 * in a single compound request. After the response is handled, every non-null fileInfo is
 * collected in the input order, so entries that came back empty are dropped and the result can be
 * shorter than mRawList.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.vos.response.CompoundResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FetchFullFileInfoWork(workEnvironment: WorkEnvironment,
                            private val mRawList: List<FileInfo>
) : AbstractApiCompoundWork<ArrayList<FileInfo>>(workEnvironment) {

    /**
     * Kept alongside the returned list so the same work instances can be read after the response.
     */
    private val workList: MutableList<FileGetWork> = mutableListOf()
    private val mFileInfoList = ArrayList<FileInfo>()

    override fun onPrepareRequestWorkList(): MutableList<AbstractApiRequestWork<*, *>> {
        return mRawList.map {
            FileGetWork
                    .getInstanceByFileId(workEnvironment, it.fileId)
                    .apply { workList.add(this) }
        }.toMutableList()
    }

    override fun internalEntirelyHandledResponse(responseVo: CompoundResponseVo): Boolean {
        val success = super.internalEntirelyHandledResponse(responseVo)
        workList.forEach {
            // Skips works that produced no file info instead of adding nulls.
            it.fileInfo?.let { mFileInfoList.add(it) }
        }
        return success
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ArrayList<FileInfo>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mFileInfoList
    }
}
