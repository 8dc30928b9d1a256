/*
 * Builds the appliance's system-load query. setAsGetLoad names the get_load method on the base
 * request and turns the request into a call that parses BSSystemGetLoadResponseVo.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.BSSystemGetLoadResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The appliance's system: `SYNO.BEE.System`.
 */
class ApiBSSystem : ApiRequest(API_NAME) {

    /** How busy the station is (its load average's state). */
    fun setAsGetLoad(): ApiRequestCall<BSSystemGetLoadResponseVo> {
        return setApiMethod(Method.GET_LOAD)
                .generateCall(BSSystemGetLoadResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET_LOAD("get_load");

        /**
         * The method name sent over the wire comes from this toString, so changing value changes
         * what the server is asked for.
         */
        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.BEE.System"
    }
}
