/*
 * Downloads one attachment of an office node to a target path, with a password, and reports
 * completion through the result. The progress and response overrides add nothing to the base
 * behavior; no downloaded content is kept here, and onSetResult always sets an empty string as the
 * result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeNodeAttachment
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import io.reactivex.Observable

class OfficeAttachmentGetWork(
    workEnvironment: WorkEnvironment?,
    private val mFileId: String,
    private val mObjectId: String,
    private val mTargetPath: String,
    private val mPassword: String
) : AbstractApiRequestWork<String, DownloadResponseVo>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        // Order matters here: the object id goes first and the file id second, the reverse of the
        // constructor's order.
        return ApiSynoOfficeNodeAttachment().setAsGetAttachment(mObjectId, mFileId, mTargetPath, mPassword)
    }

    override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    override fun onHandleResponse(responseVo: DownloadResponseVo) {
        super.onHandleResponse(responseVo)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<String>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.result = ""
    }
}
