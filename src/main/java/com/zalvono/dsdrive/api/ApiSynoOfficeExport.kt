package com.zalvono.dsdrive.api

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo

/**
 * An office node exported to its common format (.docx, .xlsx, .pptx).
 */
class ApiSynoOfficeExport : ApiRequest(API_NAME) {
    /** Downloads the export of the file into targetPath; an empty password is left out. */
    fun setAsDownload(fileId: String, password: String, targetPath: String): ApiRequestCall<DownloadResponseVo> {
        setApiMethod(Method.DOWNLOAD)
                .putParam(PARAM_KEY__FILE_ID, fileId)
        if (password.isNotEmpty()) putParam(PARAM_KEY__PASSWORD, password)
        mDownloadFileName = targetPath
        return generateDownloadCall(DownloadResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        DOWNLOAD(METHOD_NAME__DOWNLOAD);

        override fun toString(): String = value
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Export"

        private const val METHOD_NAME__DOWNLOAD = "download"

        private const val PARAM_KEY__FILE_ID = "file_id"
        private const val PARAM_KEY__PASSWORD = "password"
    }
}
