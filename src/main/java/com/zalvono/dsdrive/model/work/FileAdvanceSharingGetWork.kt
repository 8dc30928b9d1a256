/*
 * Reads the existing protection link of one file and tolerates one specific server error.
 * checkResponse lets error code 1036 through by clearing the exception. onHandleResponse builds a
 * ProtectionLinkData only when the response carries data. getResult and onSetResult both return
 * that same field, so a file with no link comes back as a null result rather than a failure.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.AdvSharingGetResponseVo
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileAdvanceSharingGetWork(
    workEnvironment: WorkEnvironment?,
    private val mFileId: String
) :
    AbstractApiRequestWork<ProtectionLinkData?, AdvSharingGetResponseVo>(workEnvironment) {
    private var mProtectionLinkData: ProtectionLinkData? = null

    override fun onPrepareRequestCall(): ApiRequestCall<AdvSharingGetResponseVo> {
        return ApiSynoDriveAdvanceSharing().setAsGet(mFileId)
    }

    /**
     * A WebApiErrorException with code 1036 is cleared and swallowed, so the work finishes without
     * an exception; any other code is rethrown unchanged.
     */
    override fun checkResponse() {
        try {
            super.checkResponse()
        } catch (e: WebApiErrorException) {
            if (e.webApiError.errorCode == 1036) {
                clearException()
            } else {
                throw e
            }
        }
    }

    override fun onHandleResponse(responseVo: AdvSharingGetResponseVo) {
        super.onHandleResponse(responseVo)
        val vo = responseVo.data
        // When the response has no data, the field keeps its null value and the result stays null.
        if (vo != null) {
            mProtectionLinkData = ProtectionLinkData(vo)
        }
    }

    override fun getResult(): ProtectionLinkData? {
        return mProtectionLinkData
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ProtectionLinkData?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mProtectionLinkData
    }
}
