/*
 * Builds the two requests of `SYNO.Office.Node.Attachment`. The first lists a node's attachments
 * and files, looked up by link id. The second downloads one of them, chosen by object id and file
 * id, to a local path. Both add the password through putPassword only when one is given, and the
 * download also records the target path before its call is made.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.AttachmentListResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo

/**
 * The files an office node holds (its pictures and other attachments).
 */
class ApiSynoOfficeNodeAttachment : ApiRequest(API_NAME) {
    /** The node's attachments and files. */
    fun setAsListAttachment(linkId: String?, password: String?): ApiRequestCall<AttachmentListResponseVo> {
        setApiMethod(Method.LIST)
                .putParam(PARAM_KEY__LINK_ID, linkId)
        putPassword(password)
        return generateCall(AttachmentListResponseVo::class.java)
    }

    /** Downloads one attachment of the node with that object id into targetPath. */
    fun setAsGetAttachment(objectId: String, fileId: String, targetPath: String, password: String?): ApiRequestCall<DownloadResponseVo> {
        setApiMethod(Method.GET)
                .putParam(PARAM_KEY__OBJECT_ID, objectId)
                .putParam(PARAM_KEY__FILE_ID, fileId)
        putPassword(password)
        mDownloadFileName = targetPath
        return generateDownloadCall(DownloadResponseVo::class.java)
    }

    private fun putPassword(password: String?) {
        // A null or empty password leaves the password key out of the request altogether rather
        // than sending it blank.
        if (!password.isNullOrEmpty()) putParam(PARAM_KEY__PASSWORD, password)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        LIST(METHOD_NAME__LIST),
        GET(METHOD_NAME__GET);

        /**
         * Gives "list" or "get" rather than the constant names LIST and GET.
         */
        override fun toString(): String = value
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Node.Attachment"

        private const val METHOD_NAME__LIST = "list"
        private const val METHOD_NAME__GET = "get"

        private const val PARAM_KEY__LINK_ID = "link_id"
        private const val PARAM_KEY__OBJECT_ID = "object_id"
        private const val PARAM_KEY__FILE_ID = "file_id"
        private const val PARAM_KEY__PASSWORD = "password"
    }
}
