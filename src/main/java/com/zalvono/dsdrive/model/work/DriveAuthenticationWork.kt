/*
 * Authenticates this device with the Drive service for a session and keeps the returned auth info
 * as the result.
 */
package com.zalvono.dsdrive.model.work

import android.content.Context
import android.os.Build
import com.zalvono.dsdrive.api.ApiSynoDriveAuthenticate
import com.zalvono.dsdrive.api.response.DriveAuthenticateResponseVo
import com.zalvono.dsdrive.model.data.DriveAuthInfo
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.util.UuidManager
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

class DriveAuthenticationWork(
    workEnvironment: WorkEnvironment?,
    private val mSessionId: String?
) :
    AbstractApiRequestWork<DriveAuthInfo, DriveAuthenticateResponseVo>(workEnvironment) {

    /**
     * The device model is read once, when the work is constructed.
     */
    private val mDeviceName: String = Build.MODEL
    private var mDriveAuthInfo: DriveAuthInfo? = null

    override fun onPrepareRequestCall(): ApiRequestCall<DriveAuthenticateResponseVo> {
        // The context is needed only to read the app version sent with the request.
        val context: Context = workEnvironment.context
        val appInfoHelper = AppInfoHelper(context)
        // The request carries the device name, the session id (which may be null), a UUID from
        // UuidManager and the package version with build.
        return ApiSynoDriveAuthenticate().setAsAuthenticate(
            mDeviceName,
            mSessionId,
            UuidManager.getDriveAuthenticationUuid(),
            appInfoHelper.packageVersionWithBuild
        )
    }

    override fun onHandleResponse(responseVo: DriveAuthenticateResponseVo) {
        super.onHandleResponse(responseVo)
        mDriveAuthInfo = DriveAuthInfo(responseVo.authInfo)
    }

    /**
     * Returns the stored info directly instead of going through onSetResult. It is null until a
     * response is handled.
     */
    override fun getResult(): DriveAuthInfo? {
        return mDriveAuthInfo
    }
}
