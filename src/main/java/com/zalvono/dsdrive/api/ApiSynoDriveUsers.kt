/*
 * Builds the single query of the Drive users API: get, sent with no parameters, whose reply is
 * parsed as DisplayNameSettingsResponseVo.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.DisplayNameSettingsResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The Drive's user settings: `SYNO.SynologyDrive.Users`.
 */
class ApiSynoDriveUsers : ApiRequest(API_NAME) {

    /** How users' names are shown (display name or account). */
    fun setAsGet(): ApiRequestCall<DisplayNameSettingsResponseVo> {
        return setApiMethod(Method.GET)
                .generateCall(DisplayNameSettingsResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET("get");

        /**
         * The lowercase value, not the constant's name, is sent as the method.
         */
        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.Users"
    }
}
