/*
 * Requests one page of share privilege candidates and wraps the whole response in a
 * PrivilegeCandidates object. page, limit and type are passed unchanged to the list call;
 * onSetResult returns whatever onHandleResponse stored, which is null if no response was handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveSharePriv
import com.zalvono.dsdrive.api.response.SharePrivListResponseVo
import com.zalvono.dsdrive.model.data.PrivilegeCandidates
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class SharePrivListWork constructor(
        workEnvironment: WorkEnvironment,
        private val page: Int,
        private val limit: Int,
        private val type: String? = null
) : AbstractApiRequestWork<PrivilegeCandidates?, SharePrivListResponseVo>(workEnvironment) {

    private var mPrivilegeCandidateList: PrivilegeCandidates? = null

    override fun onPrepareRequestCall(): ApiRequestCall<SharePrivListResponseVo> {
        return ApiSynoDriveSharePriv().setAsList(page, limit, type)
    }

    override fun onHandleResponse(responseVo: SharePrivListResponseVo) {
        super.onHandleResponse(responseVo)
        // Built from the full response rather than only its list, unlike SharePrivListWorkV2.
        mPrivilegeCandidateList = PrivilegeCandidates(responseVo)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<PrivilegeCandidates?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mPrivilegeCandidateList)
    }
}
