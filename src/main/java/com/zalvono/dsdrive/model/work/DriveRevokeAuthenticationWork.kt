/*
 * Sends the stored token through the Drive authenticate API to be revoked and reads the answer as
 * a BasicResponseVo.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveAuthenticate
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Revokes a Drive access token, so it no longer works for any request.
 */
class DriveRevokeAuthenticationWork(workEnvironment: WorkEnvironment, private val mAccessToken: String) :
    AbstractApiRequestWork<Any, BasicResponseVo>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        // A new API object is built each time the call is prepared, always for the same token
        // given at construction.
        return ApiSynoDriveAuthenticate().setAsRevoke(mAccessToken)
    }
}
