package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.BSCapabilityResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

class ApiBSDriveCapability : ApiRequest(API_NAME) {

    /**
     * Navigate this:
     * SYNO.MangoDrive.Capability::get
     */
    fun setAsGet(): ApiRequestCall<BSCapabilityResponseVo> {
        // Version 2 is used when the server offers it; an older server gets its own maximum
        // instead, so maxVersion 1 yields a version 1 request.
        return setApiMethod(Method.GET)
                .setVersionComputer { api -> Math.min(VERSION_SUPPORT_SHARE_USER_INFO, api.maxVersion) }
                .generateCall(BSCapabilityResponseVo::class.java)
    }

    private enum class Method private constructor(private val value: String) : ApiRequestMethod {
        GET(METHOD_NAME__GET);

        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.MangoDrive.Capability"
        private const val METHOD_NAME__GET = "get"

        const val VERSION_SUPPORT_SHARE_USER_INFO = 2
    }
}
