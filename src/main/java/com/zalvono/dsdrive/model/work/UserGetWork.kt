/*
 * Looks up one user by name through the SCIM user API and wraps the first returned record as a
 * UserInfo. The result is exposed both through the status handler and through the read-only
 * userInfo property.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveScimUser
import com.zalvono.dsdrive.api.response.UserGetResponseVo
import com.zalvono.dsdrive.model.data.UserInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class UserGetWork(workEnvironment: WorkEnvironment, private val mUserName: String) :
    AbstractApiRequestWork<UserInfo, UserGetResponseVo>(workEnvironment) {

    var userInfo: UserInfo? = null
        /**
         * Only this work writes it, in onHandleResponse.
         */
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<UserGetResponseVo> {
        // The API takes a list of names, so the single name is wrapped in a one-element list.
        return ApiSynoDriveScimUser().setAsGet(listOf(mUserName))
    }

    override fun onHandleResponse(responseVo: UserGetResponseVo) {
        super.onHandleResponse(responseVo)
        // Only the first returned user is used; a null or empty list leaves userInfo null.
        responseVo.user?.firstOrNull()?.run { userInfo = UserInfo(this) }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<UserInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(userInfo)
    }
}
