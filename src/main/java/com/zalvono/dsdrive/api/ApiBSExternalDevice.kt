/*
 * Builds a "list" call on the external drive API and decodes the reply into
 * ExternalDeviceResponseVo. setAsGet picks the method from the private enum, caps the version and
 * generates the call in one chain.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

class ApiBSExternalDevice : ApiRequest(API_NAME) {

    fun setAsGet(): ApiRequestCall<ExternalDeviceResponseVo> {
        // Version is min(1, maxVersion), so it is 1 unless the server reports a lower maximum.
        return setApiMethod(Method.LIST)
                .setVersionComputer { api -> Math.min(1, api.maxVersion) }
                .generateCall(ExternalDeviceResponseVo::class.java)
    }

    /**
     * Unlike the sibling request classes, this enum implements AbstractApiRequest.Method; toString
     * returns the method name "list".
     */
    private enum class Method private constructor(val value: String) : AbstractApiRequest.Method {
        LIST(METHOD_NAME__LIST);

        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.MangoDrive.ExternalDrive"

        private const val METHOD_NAME__LIST = "list"
    }
}
