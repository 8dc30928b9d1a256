/*
 * Builds a single request to the auth API, carrying nothing but the method name, and reads the
 * answer as a BasicResponseVo.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Ends the session on the server: `SYNO.API.Auth::logout`.
 */
class DriveLogoutWork(workEnvironment: WorkEnvironment) :
    AbstractApiRequestWork<Any, BasicResponseVo>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        // An anonymous Method object stands for the method here; its toString gives the name
        // logout.
        return ApiRequest("SYNO.API.Auth").setApiMethod(object : AbstractApiRequest.Method {
            override fun toString() = "logout"
        }).generateCall(BasicResponseVo::class.java)
    }
}
