package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.OfficeTemplateResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * Only the get method is exposed, through setAsCheckFile, with object_id as its sole parameter and
 * no version cap.
 */
class ApiSynoOfficeTemplate : ApiRequest(API_NAME) {
    /**
     * Queries the template information of the given object.
     */
    fun setAsCheckFile(objectId: String): ApiRequestCall<OfficeTemplateResponseVo> {
        return setApiMethod(Method.GET)
                .putParam(PARAM_KEY__OBJECT_ID, objectId)
                .generateCall(OfficeTemplateResponseVo::class.java)
    }

    /**
     * toString returns the method name string, so GET yields "get".
     */
    private enum class Method private constructor(private val value: String) : ApiRequestMethod {
        GET(METHOD_NAME__GET);

        override fun toString(): String {
            return value
        }
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Template"

        private const val METHOD_NAME__GET = "get"

        private const val PARAM_KEY__OBJECT_ID = "object_id"
    }
}
