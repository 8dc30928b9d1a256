/*
 * Builds the Drive sharing requests for one file, addressed by the path computed from its id.
 * setAsUpdate folds the updated and the deleted members into one permissions list built by entry,
 * so every change travels in a single update request. Both methods that alter sharing parse only a
 * basic response, except link creation, which has its own response type.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.SharingCreateLinkResponseVo
import com.zalvono.dsdrive.model.data.SharingPermissionRecord
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The Drive's sharing of a file: its sharing link, and the users and groups it is shared with. */
class ApiSynoDriveSharing : ApiRequest(API_NAME) {

    /** The file's sharing link, made on the first call. */
    fun setAsCeateLink(fileId: String): ApiRequestCall<SharingCreateLinkResponseVo> {
        return setApiMethod(Method.CREATE_LINK)
                .putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId))
                .generateCall(SharingCreateLinkResponseVo::class.java)
    }

    /** Gives the updated members their roles and takes the deleted ones off, in one request. */
    fun setAsUpdate(
            fileId: String,
            updated: Collection<SharingPermissionRecord>,
            deleted: Collection<SharingPermissionRecord>
    ): ApiRequestCall<BasicResponseVo> {
        // Updated records come first, each with its permission type's role added; deleted records
        // follow with no role. For an updated user u1 and a deleted group g1, the list reads:
        // update u1 with its role, then delete g1. Two empty collections give an empty list, which
        // is still sent.
        val permissions = updated.map { entry(ACTION_UPDATE, it) + (PARAM_KEY__ROLE to it.permissionType.role) } +
                deleted.map { entry(ACTION_DELETE, it) }
        return setApiMethod(Method.UPDATE)
                .putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(fileId))
                .putParam(PARAM_KEY__PERMISSIONS, permissions)
                .generateCall(BasicResponseVo::class.java)
    }

    /**
     * The member's group flag picks the type, user or group. The name is taken from the record
     * itself, not from its member.
     */
    private fun entry(action: String, record: SharingPermissionRecord): Map<String, Any> = mapOf(
            PARAM_KEY__ACTION to action,
            PARAM_KEY__MEMBER to mapOf(
                    PARAM_KEY__TYPE to if (record.member.isForGroup) MEMBER_GROUP else MEMBER_USER,
                    PARAM_KEY__NAME to record.name
            )
    )

    private enum class Method(private val value: String) : ApiRequestMethod {
        CREATE_LINK("create_link"),
        UPDATE("update");

        // The lowercase value is what gets sent; for example, CREATE_LINK goes out as create_link.
        override fun toString(): String = value
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.Sharing"

        private const val PARAM_KEY__PATH = "path"
        private const val PARAM_KEY__PERMISSIONS = "permissions"
        private const val PARAM_KEY__ACTION = "action"
        private const val PARAM_KEY__MEMBER = "member"
        private const val PARAM_KEY__TYPE = "type"
        private const val PARAM_KEY__NAME = "name"
        private const val PARAM_KEY__ROLE = "role"
        private const val ACTION_UPDATE = "update"
        private const val ACTION_DELETE = "delete"
        private const val MEMBER_USER = "user"
        private const val MEMBER_GROUP = "group"
    }
}
