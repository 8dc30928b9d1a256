package com.zalvono.dsdrive.api

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo

/**
 * Provide SCIM photo download capabilities.
 */
class ApiSynoDriveScimPhoto : ApiRequest(API_NAME) {
    /**
     * Download a photo into the given file.
     * Navigate this: `SYNO.SynologyDrive.SCIM.Photo::get`
     */
    fun setAsGet(targetFilePath: String): ApiRequestCall<DownloadResponseVo> {
        // The builder's return value is not used here because the parameters are set on this
        // request itself. The target path is stored before the download call is generated.
        setApiMethod(Method.GET)
                .putParam(PARAM__RETINA, false)
        mDownloadFileName = targetFilePath
        return generateDownloadCall(DownloadResponseVo::class.java)
    }

    /**
     * Get a photo by uid.
     * Navigate this: `SYNO.SynologyDrive.SCIM.Photo::get`
     */
    fun setAsGetByUID(uid: Long): ApiRequestCall<DownloadResponseVo> {
        // No target file is assigned here, unlike setAsGet. The photo is chosen by uid, and retina
        // is always sent as false.
        return setApiMethod(Method.GET)
                .putParam(PARAM__RETINA, false)
                .putParam(PARAM__UID, uid)
                .generateDownloadCall(DownloadResponseVo::class.java)
    }

    private enum class Method private constructor(private val value: String) : ApiRequestMethod {
        GET(METHOD_NAME__GET);

        override fun toString(): String {
            return value
        }
    }

    companion object {
        private const val API_NAME = "SYNO.SynologyDrive.SCIM.Photo"

        private const val METHOD_NAME__GET = "get"

        private const val PARAM__RETINA = "retina"
        private const val PARAM__UID = "uid"
    }
}
