/*
 * Requests the share privilege list without paging arguments and turns each member into a user or
 * group candidate. onHandleResponse builds the list and stores it in mPrivilegeCandidateList,
 * which onSetResult hands on; if the response has no list, the result stays null rather than
 * empty.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveSharePriv
import com.zalvono.dsdrive.api.response.SharePrivListResponseVo
import com.zalvono.dsdrive.model.data.SharePrivilegeCandidate
import com.zalvono.dsdrive.model.data.SharePrivilegeGroup
import com.zalvono.dsdrive.model.data.SharePrivilegeUser
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class SharePrivListWorkV2(workEnvironment: WorkEnvironment) : AbstractApiRequestWork<List<SharePrivilegeCandidate>?, SharePrivListResponseVo>(workEnvironment) {
    private var mPrivilegeCandidateList: List<SharePrivilegeCandidate>? = null
    override fun onPrepareRequestCall(): ApiRequestCall<SharePrivListResponseVo> {
        return ApiSynoDriveSharePriv().setAsListV2()
    }

    override fun onHandleResponse(responseVo: SharePrivListResponseVo) {
        super.onHandleResponse(responseVo)
        val sharePrivilegeListItemVos = responseVo.list
        if (sharePrivilegeListItemVos != null) {
            // Members that are neither user nor group are dropped; one flagged as both becomes a
            // SharePrivilegeUser because isUser is tested first. For example [user, group, other]
            // yields two candidates.
            val sharePrivilegeCandidates = sharePrivilegeListItemVos
                    .filter { item -> item.isUser || item.isGroup }
                    .map<SharePrivListResponseVo.MemberVo, SharePrivilegeCandidate> { item -> if (item.isUser) SharePrivilegeUser(item) else SharePrivilegeGroup(item) }
            // An empty server list gives an empty ArrayList, not null.
            mPrivilegeCandidateList = ArrayList(sharePrivilegeCandidates)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<List<SharePrivilegeCandidate>?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mPrivilegeCandidateList)
    }
}
