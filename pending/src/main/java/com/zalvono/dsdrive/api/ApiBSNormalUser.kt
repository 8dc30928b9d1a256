package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.BSNormalUserResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

class ApiBSNormalUser : ApiRequest(API_NAME) {

    fun setAsList(): ApiRequestCall<BSNormalUserResponseVo> {
        // No version computer is set for this call, unlike the capability and label requests, so
        // no cap is applied here.
        return setApiMethod(Method.LIST)
                .generateCall(BSNormalUserResponseVo::class.java)
    }

    private enum class Method private constructor(private val value: String) : ApiRequestMethod {
        LIST(METHOD_NAME__LIST);

        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.BEE.AdminCenter.NormalUser"
        private const val METHOD_NAME__LIST = "list"
    }
}
