/*
 * Builds the three requests that manage a Drive access token. authenticate obtains a token for a
 * session and for this device, set_active reports whether the app is active, and revoke gives a
 * token up. Each setAs method sets its method from the private Method enum, adds its named
 * parameters and turns the request into a typed call. authenticate parses a
 * DriveAuthenticateResponseVo; the other two parse only the basic response.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.DriveAuthenticateResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The Drive access token of a session: `SYNO.SynologyDrive.Authenticate`.
 */
class ApiSynoDriveAuthenticate : ApiRequest(API_NAME) {
    /**
     * Navigate this: `SYNO.SynologyDrive.Authenticate::authenticate`: a Drive access token for the
     * session, given to this device (its name, its id and the app version).
     */
    fun setAsAuthenticate(deviceName: String, sessionId: String?, uuid: String, appVersion: String):
            ApiRequestCall<DriveAuthenticateResponseVo> {
        // sessionId is the only nullable argument, and it is passed on unchecked.
        return setApiMethod(Method.AUTHENTICATE)
                .putParam(PARAM__DEVICE_NAME, deviceName)
                .putParam(PARAM__SESSION_ID, sessionId)
                .putParam(PARAM__UUID, uuid)
                .putParam(PARAM__APP_VERSION, appVersion)
                .generateCall(DriveAuthenticateResponseVo::class.java)
    }

    /**
     * Navigate this: `SYNO.SynologyDrive.Authenticate::set_active` (version 2 and later).
     */
    fun setAsSetActive(isActive: Boolean, appVersion: String): ApiRequestCall<BasicResponseVo> {
        // This class sets no version for this call, so the version is left to the base request.
        return setApiMethod(Method.SET_ACTIVE)
                .putParam(PARAM__IS_ACTIVE, isActive)
                .putParam(PARAM__APP_VERSION, appVersion)
                .generateCall(BasicResponseVo::class.java)
    }

    /**
     * Navigate this: `SYNO.SynologyDrive.Authenticate::revoke`
     */
    fun setAsRevoke(accessToken: String): ApiRequestCall<BasicResponseVo> {
        return setApiMethod(Method.REVOKE)
                .putParam(PARAM__ACCESS_TOKEN, accessToken)
                .generateCall(BasicResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        AUTHENTICATE("authenticate"),
        REVOKE("revoke"),
        SET_ACTIVE("set_active");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        /**
         * Private, unlike API_NAME in most of the other request classes here, so code outside this
         * class cannot refer to it.
         */
        private const val API_NAME = "SYNO.SynologyDrive.Authenticate"
        private const val PARAM__ACCESS_TOKEN = "access_token"
        private const val PARAM__DEVICE_NAME = "device_name"
        private const val PARAM__SESSION_ID = "session_id"
        private const val PARAM__UUID = "uuid"
        private const val PARAM__APP_VERSION = "app_version"
        private const val PARAM__IS_ACTIVE = "is_active"
    }
}
