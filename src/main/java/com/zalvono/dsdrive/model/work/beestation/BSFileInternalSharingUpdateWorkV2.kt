/*
 * Updates internal sharing for one file, optionally asking the server to notify shared users. The
 * server's returned settings and its notification exit code are paired as the result. Both values
 * come from the response data in onHandleResponse and stay null if it has none. Failures reach the
 * handler as the stored exception.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVoV2
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import kotlin.Pair

class BSFileInternalSharingUpdateWorkV2(
    workEnvironment: WorkEnvironment,
    private val mFileId: String,
    private var mProtectionLinkData: ProtectionLinkData? = null,
    private val notifySharedUser: Boolean
) : AbstractApiRequestWork<Pair<ProtectionLinkData?, Int?>, BSAdvSharingGetResponseVoV2>(workEnvironment) {

    /**
     * This is public, so callers can read the code without unpacking the result pair. It is null
     * before a response is handled.
     */
    var notifyExitCode: Int? = null

    override fun onPrepareRequestCall(): ApiRequestCall<BSAdvSharingGetResponseVoV2> {
        return ApiBSDriveAdvanceSharing().setAsUpdateInternalSharingV2(
            mFileId,
            mProtectionLinkData,
            notifySharedUser,
        )
    }

    override fun onHandleResponse(responseVo: BSAdvSharingGetResponseVoV2) {
        super.onHandleResponse(responseVo)
        mProtectionLinkData = responseVo.data?.let { ProtectionLinkData(it) }
        notifyExitCode = responseVo.data?.notifyExitCode
    }

    override fun onSetException(workStatusHandler: WorkStatusHandler<Pair<ProtectionLinkData?, Int?>>) {
        super.onSetException(workStatusHandler)
        workStatusHandler.setException(exception)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Pair<ProtectionLinkData?, Int?>>) {
        super.onSetResult(workStatusHandler)
        // The first value is the settings and the second is the exit code. Either can be null, for
        // example when the response data is missing.
        workStatusHandler.setResult(Pair(mProtectionLinkData, notifyExitCode))
    }
}
