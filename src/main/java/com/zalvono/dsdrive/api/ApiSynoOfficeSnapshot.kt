package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.SnapshotCreateResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo

/**
 * The read-only snapshot of an office document, sheet or slides: the JSON the viewers draw.
 */
class ApiSynoOfficeSnapshot : ApiRequest(API_NAME) {
    /**
     * Has the server make the snapshot of the node's current version; the answer gives its hash and size.
     */
    fun setAsCreate(linkId: String, password: String): ApiRequestCall<SnapshotCreateResponseVo> {
        setApiMethod(Method.CREATE)
                .putParam(PARAM_KEY__LINK_ID, linkId)
        putPassword(password)
        return generateCall(SnapshotCreateResponseVo::class.java)
    }

    /**
     * Downloads the snapshot into targetPath; a muted download leaves the node's access time alone.
     */
    fun setAsDownload(linkId: String, password: String, targetPath: String, mute: Boolean): ApiRequestCall<DownloadResponseVo> {
        setApiMethod(Method.DOWNLOAD)
                .putParam(PARAM_KEY__LINK_ID, linkId)
                .putParam(PARAM_KEY__MUTE, mute)
        putPassword(password)
        mDownloadFileName = targetPath
        return generateDownloadCall(DownloadResponseVo::class.java)
    }

    /** An empty password (an unencrypted node) is left out. */
    private fun putPassword(password: String?) {
        if (!password.isNullOrEmpty()) putParam(PARAM_KEY__PASSWORD, password)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        CREATE(METHOD_NAME__CREATE),
        DOWNLOAD(METHOD_NAME__DOWNLOAD);

        override fun toString(): String = value
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Snapshot"

        private const val METHOD_NAME__CREATE = "create"
        private const val METHOD_NAME__DOWNLOAD = "download"

        private const val PARAM_KEY__LINK_ID = "link_id"
        private const val PARAM_KEY__PASSWORD = "password"
        private const val PARAM_KEY__MUTE = "mute"
    }
}
