/*
 * Asks the server to create an advance-sharing protection link for one file id and reports it as a
 * ProtectionLinkData. onPrepareRequestCall builds the create call from mFileId, onHandleResponse
 * wraps the response data in mProtectionLinkData, and onSetResult hands that field to the status
 * handler, so the result stays null until a response has been handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.AdvSharingGetResponseVo
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

open class FileAdvanceSharingCreateWork(
    workEnvironment: WorkEnvironment?,
    private val mFileId: String
) :
    AbstractApiRequestWork<ProtectionLinkData?, AdvSharingGetResponseVo>(workEnvironment) {
    /**
     * Shared between the response hook, which fills it, and onSetResult, which reads it.
     */
    private var mProtectionLinkData: ProtectionLinkData? = null

    override fun onPrepareRequestCall(): ApiRequestCall<AdvSharingGetResponseVo> {
        return ApiSynoDriveAdvanceSharing().setAsCreate(mFileId)
    }

    override fun onHandleResponse(responseVo: AdvSharingGetResponseVo) {
        super.onHandleResponse(responseVo)
        val vo = responseVo.data
        mProtectionLinkData = ProtectionLinkData(vo)
    }

    override fun onSetException(workStatusHandler: WorkStatusHandler<ProtectionLinkData?>) {
        super.onSetException(workStatusHandler)
        // After the base hook has run, the work's own exception is copied onto the handler.
        workStatusHandler.exception = getException()
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ProtectionLinkData?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mProtectionLinkData
    }
}
