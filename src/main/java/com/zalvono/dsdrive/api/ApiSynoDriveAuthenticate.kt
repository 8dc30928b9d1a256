package com.zalvono.dsdrive.api

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The Drive access token of a session: `SYNO.SynologyDrive.Authenticate`.
 */
class ApiSynoDriveAuthenticate : ApiRequest(API_NAME) {
    /**
     * Navigate this: `SYNO.SynologyDrive.Authenticate::revoke`
     */
    fun setAsRevoke(accessToken: String): ApiRequestCall<BasicResponseVo> {
        return setApiMethod(Method.REVOKE)
                .putParam(PARAM__ACCESS_TOKEN, accessToken)
                .generateCall(BasicResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        REVOKE("revoke");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        private const val API_NAME = "SYNO.SynologyDrive.Authenticate"
        private const val PARAM__ACCESS_TOKEN = "access_token"
    }
}
