/*
 * Builds the two parameterless queries of the Drive info API: setAsGetInfo sends get and
 * setAsGetQuota sends get_quota. Each reply is parsed into its own response type.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.DriveInfoResponseVo
import com.zalvono.dsdrive.api.response.DriveQuotaResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The Drive server's info: `SYNO.SynologyDrive.Info`.
 */
class ApiSynoDriveInfo : ApiRequest(API_NAME) {

    fun setAsGetInfo(): ApiRequestCall<DriveInfoResponseVo> {
        return setApiMethod(Method.GET)
                .generateCall(DriveInfoResponseVo::class.java)
    }

    /**
     * The quota comes from the same API as the info, under another method name.
     */
    fun setAsGetQuota(): ApiRequestCall<DriveQuotaResponseVo> {
        return setApiMethod(Method.GET_QUOTA)
                .generateCall(DriveQuotaResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET("get"),
        GET_QUOTA("get_quota");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.Info"
    }
}
