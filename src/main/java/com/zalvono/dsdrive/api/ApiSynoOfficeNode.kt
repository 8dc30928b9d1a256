package com.zalvono.dsdrive.api

import com.google.gson.annotations.SerializedName
import com.zalvono.dsdrive.api.response.OfficeNodeCreateResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The office suite's nodes (its documents and sheets); only create is used.
 */
class ApiSynoOfficeNode : ApiRequest(API_NAME) {
    /**
     * Creates an empty office file called title in the folder parent (a path or "id:…").
     */
    fun setAsCreate(parent: String, type: Type, title: String): ApiRequestCall<OfficeNodeCreateResponseVo> {
        return setApiMethod(Method.CREATE)
                .putParam(PARAM_KEY__PARENT, parent)
                .putParam(PARAM_KEY__TYPE, type)
                .putParam(PARAM_KEY__TITLE, title)
                .generateCall(OfficeNodeCreateResponseVo::class.java)
    }

    /** The kind of node, sent (as Gson writes it) as its node type "doc" or "sheet". */
    enum class Type {
        @SerializedName("doc") Document,
        @SerializedName("sheet") Sheet
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        CREATE(METHOD_NAME__CREATE);

        override fun toString(): String = value
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Node"

        private const val METHOD_NAME__CREATE = "create"

        private const val PARAM_KEY__PARENT = "path"
        private const val PARAM_KEY__TYPE = "type"
        private const val PARAM_KEY__TITLE = "title"
    }
}
