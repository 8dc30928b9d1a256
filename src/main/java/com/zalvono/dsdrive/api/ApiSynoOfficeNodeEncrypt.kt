/*
 * Builds the `SYNO.Office.Node.Encrypt` check request, which sends a file id and a password and
 * reads the reply as a plain BasicResponseVo, so its outcome is only success or error.
 */
package com.zalvono.dsdrive.api

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The password of an encrypted office node; check succeeds only for the right one.
 */
class ApiSynoOfficeNodeEncrypt : ApiRequest(API_NAME) {
    /**
     * Unlike the attachment and snapshot requests, this one always puts the password, even when it
     * is empty.
     */
    fun setAsCheck(fileId: String, password: String): ApiRequestCall<BasicResponseVo> {
        return setApiMethod(Method.CHECK)
                .putParam(PARAM_KEY__FILE_ID, fileId)
                .putParam(PARAM_KEY__PASSWORD, password)
                .generateCall(BasicResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        CHECK(METHOD_NAME__CHECK);

        override fun toString(): String = value
    }

    companion object {
        private const val API_NAME = "SYNO.Office.Node.Encrypt"

        private const val METHOD_NAME__CHECK = "check"

        private const val PARAM_KEY__FILE_ID = "file_id"
        private const val PARAM_KEY__PASSWORD = "password"
    }
}
