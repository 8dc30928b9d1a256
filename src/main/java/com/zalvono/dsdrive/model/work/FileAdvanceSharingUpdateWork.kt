/*
 * Sends edited protection link settings for one file and reports the server's version of them. The
 * ProtectionLinkData given to the constructor feeds the update call and is then replaced by the
 * data built from the response. onSetResult therefore returns the server's copy after success, and
 * the caller's own input if no response was handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.AdvSharingGetResponseVo
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

open class FileAdvanceSharingUpdateWork(
    workEnvironment: WorkEnvironment?,
    private val mFileId: String,
    private var mProtectionLinkData: ProtectionLinkData
) :
    AbstractApiRequestWork<ProtectionLinkData, AdvSharingGetResponseVo>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<AdvSharingGetResponseVo> {
        return ApiSynoDriveAdvanceSharing().setAsUpdate(mFileId, mProtectionLinkData)
    }

    override fun onHandleResponse(responseVo: AdvSharingGetResponseVo) {
        super.onHandleResponse(responseVo)
        val vo = responseVo.data
        mProtectionLinkData = ProtectionLinkData(vo)
    }

    /**
     * The base hook is not called here; the stored exception is posted to the handler through
     * onPostException, and nothing happens when there is none.
     */
    override fun onSetException(workStatusHandler: WorkStatusHandler<ProtectionLinkData>) {
        exception?.let {
            workStatusHandler.onPostException(it)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ProtectionLinkData>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mProtectionLinkData
    }
}
