/*
 * Builds a "set" call on the Office template permission API that sends one object's permission
 * setting and returns a basic result. setAsSetPermission takes the object id and a
 * SharingTemplatePermissionRecord, and the record's getPermissionSetting value goes out under the
 * "perm" key.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.model.data.SharingTemplatePermissionRecord
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

class ApiSynoOfficeTemplatePermission : ApiRequest(API_NAME) {
    /**
     * 設定權限。
     *
     * @param objectId object id
     * @param record SharingTemplatePermissionRecord
     */
    fun setAsSetPermission(
            objectId: String,
            record: SharingTemplatePermissionRecord
    ): ApiRequestCall<BasicResponseVo> {
        // Both parameters are added before generateCall: object_id names the target, and perm
        // carries the record's setting.
        return setApiMethod(Method.SET)
                .putParam(PARAM_KEY__OBJECT_ID, objectId)
                .putParam(PARAM_KEY__PERMISSIONS, record.getPermissionSetting())
                .generateCall(BasicResponseVo::class.java)
    }

    /**
     * SET is the only entry, and its toString gives "set".
     */
    private enum class Method private constructor(private val value: String) : ApiRequestMethod {
        SET(METHOD_NAME__SET);

        override fun toString(): String {
            return value
        }
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Template.Permission"

        private const val METHOD_NAME__SET = "set"

        private const val PARAM_KEY__OBJECT_ID = "object_id"

        /**
         * The key sent is "perm", which is shorter than the constant's name.
         */
        private const val PARAM_KEY__PERMISSIONS = "perm"
    }
}
