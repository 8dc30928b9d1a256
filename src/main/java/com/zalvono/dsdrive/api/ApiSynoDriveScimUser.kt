/*
 * Builds one lookup of user accounts by name. setAsGet sends the whole list of names under
 * user_name in a single request and parses the reply as UserGetResponseVo.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.UserGetResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The server's user accounts: `SYNO.SynologyDrive.SCIM.User`.
 */
class ApiSynoDriveScimUser : ApiRequest(API_NAME) {
    /**
     * The users of the given names.
     * Navigate this: `SYNO.SynologyDrive.SCIM.User::get`
     */
    fun setAsGet(userNames: List<String>): ApiRequestCall<UserGetResponseVo> {
        // The list goes in as a single parameter value, so its encoding is left to the request
        // layer; an empty list still produces a request.
        return setApiMethod(Method.GET)
                .putParam(PARAM__USER_NAME, userNames)
                .generateCall(UserGetResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET("get");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        private const val API_NAME = "SYNO.SynologyDrive.SCIM.User"
        private const val PARAM__USER_NAME = "user_name"
    }
}
