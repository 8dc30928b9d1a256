/*
 * Builds requests on one file's advanced sharing link. Every method goes through onFile, which
 * sets the method, pins the API version to 1 and turns the file id into a server path, so create,
 * get and set all address the file the same way. All three parse the reply as
 * AdvSharingGetResponseVo. In setAsUpdate the due date is divided by 1000 as a whole number, so a
 * time of 90,500 ms is sent as 90 and a null date is sent as 0.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.AdvSharingGetResponseVo
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The Drive's link for anyone (advanced sharing): make it, read it, and set its password, expiry
 * date and role.
 */
class ApiSynoDriveAdvanceSharing : ApiRequest(API_NAME) {

    fun setAsCreate(fileId: String): ApiRequestCall<AdvSharingGetResponseVo> = onFile(Method.CREATE, fileId)
            .generateCall(AdvSharingGetResponseVo::class.java)

    fun setAsGet(fileId: String): ApiRequestCall<AdvSharingGetResponseVo> = onFile(Method.GET, fileId)
            .generateCall(AdvSharingGetResponseVo::class.java)

    /** The expiry date goes in whole seconds, 0 for none; a missing password as "". */
    fun setAsUpdate(fileId: String, data: ProtectionLinkData): ApiRequestCall<AdvSharingGetResponseVo> =
            onFile(Method.SET, fileId)
                    .putParam(PARAM_KEY__SHARING_LINK, data.sharingLink)
                    .putParam(PARAM_KEY__DUE_DATE, data.dueDate?.let { it.time / 1000 } ?: 0L)
                    .putParam(PARAM_KEY__ROLE, data.permissionType.role)
                    .putParam(PARAM_KEY__PROTECT_PASSWORD, data.password)
                    .generateCall(AdvSharingGetResponseVo::class.java)

    /**
     * The version computer ignores whatever the server reports and yields 1.
     */
    private fun onFile(method: Method, fileId: String): ApiRequest = setApiMethod(method)
            .setVersionComputer { 1 }
            .putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId))

    private enum class Method(private val value: String) : ApiRequestMethod {
        CREATE("create"),
        GET("get"),
        SET("set");

        override fun toString(): String = value
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.AdvanceSharing"

        /**
         * The file is addressed by a path computed from its id, not by the raw id.
         */
        private const val PARAM_KEY__PATH = "path"
        private const val PARAM_KEY__SHARING_LINK = "sharing_link"
        private const val PARAM_KEY__DUE_DATE = "due_date"
        private const val PARAM_KEY__ROLE = "role"
        private const val PARAM_KEY__PROTECT_PASSWORD = "protect_password"
    }
}
