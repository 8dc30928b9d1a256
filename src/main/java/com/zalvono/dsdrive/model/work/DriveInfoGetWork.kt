/*
 * Fetches general Drive info and exposes it as driveInfo and as the work result. The class is
 * open, so other works can extend it.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveInfo
import com.zalvono.dsdrive.api.response.DriveInfoResponseVo
import com.zalvono.dsdrive.model.data.DriveInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

open class DriveInfoGetWork(workEnvironment: WorkEnvironment?) : AbstractApiRequestWork<DriveInfo, DriveInfoResponseVo>(workEnvironment) {

    /**
     * Null until a response is handled.
     */
    var driveInfo: DriveInfo? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<DriveInfoResponseVo> {
        return ApiSynoDriveInfo().setAsGetInfo()
    }

    override fun onHandleResponse(responseVo: DriveInfoResponseVo) {
        super.onHandleResponse(responseVo)
        // Built from the response data after the base handler runs.
        driveInfo = DriveInfo(responseVo.data)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<DriveInfo?>) {
        super.onSetResult(workStatusHandler)
        // Reports null to the handler when no response was handled.
        workStatusHandler.setResult(driveInfo)
    }

}
