/*
 * Builds requests for the server's USB storage API. Each setAs method picks a method name from the
 * private Method enum, adds any parameters and turns the request into a typed call. Listing sends
 * no parameters. Ejecting sends the device id under dev_id and expects only the basic response.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.filestation.ExternalDeviceResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The server's USB storage devices: `SYNO.Core.ExternalDevice.Storage.USB`.
 */
class ApiSynoCoreExternalDevice : ApiRequest(API_NAME) {

    /** Every device with its partitions. */
    fun setAsGetList(): ApiRequestCall<ExternalDeviceResponseVo> {
        return setApiMethod(Method.LIST)
                .generateCall(ExternalDeviceResponseVo::class.java)
    }

    /** Unmounts the device so it can be unplugged. */
    fun setAsEject(deviceId: String): ApiRequestCall<BasicResponseVo> {
        return setApiMethod(Method.EJECT)
                .putParam(PARAM_KEY__DEV_ID, deviceId)
                .generateCall(BasicResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        LIST("list"),
        EJECT("eject");

        /**
         * The lowercase value is sent, not the constant's name; for example, EJECT goes out as
         * eject.
         */
        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.Core.ExternalDevice.Storage.USB"
        private const val PARAM_KEY__DEV_ID = "dev_id"
    }
}
