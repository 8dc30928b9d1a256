/*
 * Removes internal sharing for one file and returns the sharing settings the server reports
 * afterwards. notifySharedUser goes into the request alongside the file id and any given settings.
 * onHandleResponse replaces the settings field with the response data, which is null when the
 * response has none. onSetResult hands out that field, and failures reach the handler as the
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

class BSFileInternalSharingDeleteWorkV2(
    workEnvironment: WorkEnvironment,
    private val mFileId: String,
    private var mProtectionLinkData: ProtectionLinkData? = null,
    private val notifySharedUser:Boolean) : AbstractApiRequestWork<ProtectionLinkData, BSAdvSharingGetResponseVoV2>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<BSAdvSharingGetResponseVoV2> {
        return ApiBSDriveAdvanceSharing().setAsDeleteInternalSharingV2(
            mFileId,
            mProtectionLinkData,
            notifySharedUser,
        )
    }

    override fun onHandleResponse(responseVo: BSAdvSharingGetResponseVoV2) {
        super.onHandleResponse(responseVo)
        // The field that fed the request is reused for the result, so anything passed in is lost
        // once a response arrives.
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
