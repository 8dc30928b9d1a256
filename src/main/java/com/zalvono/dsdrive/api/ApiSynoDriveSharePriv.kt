package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.SharePrivListResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/** The users and groups a file may be shared with (share privilege candidates). */
class ApiSynoDriveSharePriv : ApiRequest(API_NAME) {

    /** One page: `limit` candidates from the `page`-th page on; only those of `type` when given. */
    fun setAsList(page: Int, limit: Int, type: String?): ApiRequestCall<SharePrivListResponseVo> {
        return setApiMethod(Method.LIST)
                .setVersionComputer { 1 }
                .putParam(PARAM_KEY__OFFSET, page * limit)
                .putParam(PARAM_KEY__LIMIT, limit)
                .apply { type?.let { putParam(PARAM_KEY__TYPE, it) } }
                .generateCall(SharePrivListResponseVo::class.java)
    }

    /** All candidates at once. */
    fun setAsListV2(): ApiRequestCall<SharePrivListResponseVo> {
        return setApiMethod(Method.LIST)
                .setVersionComputer { api -> Math.min(2, api.maxVersion) }
                .generateCall(SharePrivListResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        LIST("list");

        override fun toString(): String = value
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.SharePriv"

        private const val PARAM_KEY__OFFSET = "offset"
        private const val PARAM_KEY__LIMIT = "limit"
        private const val PARAM_KEY__TYPE = "type"
    }
}
