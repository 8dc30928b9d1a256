/*
 * Sends one authenticate request that sets the drive's active state to mIsActive, together with
 * the app's package version with build number. The result is the base class's isSuccess, so true
 * only when that request succeeded; onSetResult assigns it after super so it is the value
 * reported.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveAuthenticate
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class DriveSetActiveWork(
        workEnvironment: WorkEnvironment,
        private val mIsActive: Boolean) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        val appInfo = AppInfoHelper(workEnvironment.context)
        return ApiSynoDriveAuthenticate().setAsSetActive(mIsActive, appInfo.packageVersionWithBuild)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = isSuccess
    }
}
