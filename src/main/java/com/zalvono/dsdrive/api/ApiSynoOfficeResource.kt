package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.OfficeResourceResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The scripts and style sheets with which a document or slides snapshot is drawn in a web view.
 */
class ApiSynoOfficeResource : ApiRequest(API_NAME) {
    /** The resources of one node type (doc, slide, sheet), sent as given. */
    fun setAsGet(nodeType: String): ApiRequestCall<OfficeResourceResponseVo> {
        return setApiMethod(Method.GET)
                .putParam(PARAM_KEY__TYPE, nodeType)
                .generateCall(OfficeResourceResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET(METHOD_NAME__GET);

        override fun toString(): String = value
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Resource"

        private const val METHOD_NAME__GET = "get"

        private const val PARAM_KEY__TYPE = "type"
    }
}
