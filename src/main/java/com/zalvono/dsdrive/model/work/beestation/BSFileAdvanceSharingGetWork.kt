package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveAdvanceSharing
import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVo
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * Reads a file's link settings through the appliance's sharing API (first version); the result is
 * null when the file has none.
 */
class BSFileAdvanceSharingGetWork(
    workEnvironment: WorkEnvironment?,
    private val mFileId: String
) : AbstractApiRequestWork<ProtectionLinkData?, BSAdvSharingGetResponseVo>(workEnvironment) {
    private var mProtectionLinkData: ProtectionLinkData? = null

    override fun onPrepareRequestCall(): ApiRequestCall<BSAdvSharingGetResponseVo> {
        return ApiBSDriveAdvanceSharing().setAsGet(mFileId)
    }

    /** A file without a link answers 1036: no link, not a failure (alone or in a batch). */
    override fun internalEntirelyHandledResponse(responseVo: BSAdvSharingGetResponseVo): Boolean {
        if (!responseVo.isSuccess && responseVo.errorCode == 1036) return true
        return super.internalEntirelyHandledResponse(responseVo)
    }

    override fun onHandleResponse(responseVo: BSAdvSharingGetResponseVo) {
        super.onHandleResponse(responseVo)
        mProtectionLinkData = responseVo.data?.let { ProtectionLinkData(it) }
    }

    override fun getResult(): ProtectionLinkData? {
        return mProtectionLinkData
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<ProtectionLinkData?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mProtectionLinkData
    }
}
