/*
 * Pushes public sharing settings for one file and returns the settings the server sends back. The
 * settings passed in go into the request. After a response, onHandleResponse overwrites the same
 * field with the returned data, so onSetResult gives the server's copy. Errors reach the handler
 * as the stored exception.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVoV2
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class BSFileAdvanceSharingUpdateWorkV2(
    workEnvironment: WorkEnvironment,
    private val mFileId: String,
    private var mProtectionLinkData: ProtectionLinkData? = null) : AbstractApiRequestWork<ProtectionLinkData, BSAdvSharingGetResponseVoV2>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<BSAdvSharingGetResponseVoV2> {
        // The settings default to null, and that null is passed to the call as is.
        return ApiBSDriveAdvanceSharing().setAsUpdatePublicSharingV2(mFileId, mProtectionLinkData)
    }

    override fun onHandleResponse(responseVo: BSAdvSharingGetResponseVoV2) {
        super.onHandleResponse(responseVo)
        // With no data in the response, the result becomes null even if settings were supplied.
        mProtectionLinkData = responseVo.data?.let { ProtectionLinkData(it) }
    }

    override fun onSetException(workStatusHandler: WorkStatusHandler<ProtectionLinkData>) {
        super.onSetException(workStatusHandler)
        workStatusHandler.setException(exception)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ProtectionLinkData>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mProtectionLinkData)
    }

}
