/*
 * Asks the drive files API for the cover of one collection, identified by a label id and an index,
 * and returns that cover as a FileInfo.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.data.DummyFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class CollectionCoverGetWork(
    workEnvironment: WorkEnvironment,
    val labelId: String,
    private val index: Int
) : AbstractApiRequestWork<FileInfo, FileListResponseVo>(workEnvironment) {

    /**
     * Holds a DummyFileInfo placeholder until a non-empty response arrives, so the result is never
     * null.
     */
    var fileInfo: FileInfo = DummyFileInfo()
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<FileListResponseVo> {
        return ApiSynoDriveFiles().setAsGetCollectionCover(labelId, index)
    }

    override fun onHandleResponse(responseVo: FileListResponseVo) {
        super.onHandleResponse(responseVo)
        // Only the first returned item is used. An empty item list leaves the placeholder in
        // place, and any extra items are ignored.
        if (responseVo.items.size > 0) {
            val vo = responseVo.items[0]
            fileInfo = FileInfo(vo)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(fileInfo)
    }
}
