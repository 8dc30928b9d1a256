package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.IndexHomeConfigResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The photo backup of the Drive: `SYNO.SynologyDrive.Photos`.
 */
class ApiSynoDrivePhotos : ApiRequest(API_NAME) {
    /**
     * Whether the server indexes the user's home for photos.
     * Navigate this: `SYNO.SynologyDrive.Photos::get_index_home_config`
     */
    fun setAsGetIndexHomeConfig(): ApiRequestCall<IndexHomeConfigResponseVo> {
        return setApiMethod(Method.GET_INDEX_HOME_CONFIG)
                .generateCall(IndexHomeConfigResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET_INDEX_HOME_CONFIG("get_index_home_config");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        private const val API_NAME = "SYNO.SynologyDrive.Photos"
    }
}
