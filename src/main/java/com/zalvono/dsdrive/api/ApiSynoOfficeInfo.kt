/*
 * Builds the `SYNO.Office.Info` request with method get, whose reply is read as
 * OfficeInfoResponseVo; setAsGetInfo sets the method and makes the call in one chain.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.OfficeInfoResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The Office package's info: `SYNO.Office.Info`.
 */
class ApiSynoOfficeInfo : ApiRequest(API_NAME) {

    fun setAsGetInfo(): ApiRequestCall<OfficeInfoResponseVo> {
        return setApiMethod(Method.GET)
                .generateCall(OfficeInfoResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET("get");

        /**
         * Yields "get" instead of the constant's name GET.
         */
        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.Office.Info"
    }
}
