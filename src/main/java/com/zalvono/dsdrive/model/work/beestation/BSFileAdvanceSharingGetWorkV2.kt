/*
 * Fetches the sharing settings for one file id and exposes them as ProtectionLinkData. The request
 * is built from the file id alone, and onHandleResponse wraps the response data into
 * mProtectionLinkData. Both onSetResult and getResult hand out that field, so the result is null
 * until a response with data has been handled. Failures go to the status handler as the work's
 * stored exception.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVoV2
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class BSFileAdvanceSharingGetWorkV2(
    workEnvironment: WorkEnvironment,
    private val mFileId: String) : AbstractApiRequestWork<ProtectionLinkData, BSAdvSharingGetResponseVoV2>(workEnvironment) {

    private var mProtectionLinkData: ProtectionLinkData? = null

    override fun onPrepareRequestCall(): ApiRequestCall<BSAdvSharingGetResponseVoV2> {
        return ApiBSDriveAdvanceSharing().setAsGetV2(mFileId)
    }

    override fun onHandleResponse(responseVo: BSAdvSharingGetResponseVoV2) {
        super.onHandleResponse(responseVo)
        // A response without data sets the field back to null rather than keeping an earlier
        // value.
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

    override fun getResult(): ProtectionLinkData? {
        return mProtectionLinkData
    }

}
