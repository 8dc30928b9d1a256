/*
 * Fetches the office service's info and exposes it both as the work result and through the
 * officeInfo property. onHandleResponse wraps the response data in an OfficeInfo, and onSetResult
 * passes that value to the status handler.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeInfo
import com.zalvono.dsdrive.api.response.OfficeInfoResponseVo
import com.zalvono.dsdrive.model.data.OfficeInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

open class OfficeInfoGetWork(workEnvironment: WorkEnvironment?) : AbstractApiRequestWork<OfficeInfo, OfficeInfoResponseVo>(workEnvironment) {

    /**
     * Settable only inside this class; it stays null until a response is handled, and callers or
     * subclasses can read it after the work runs.
     */
    var officeInfo: OfficeInfo? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<OfficeInfoResponseVo> {
        return ApiSynoOfficeInfo().setAsGetInfo()
    }

    override fun onHandleResponse(responseVo: OfficeInfoResponseVo) {
        super.onHandleResponse(responseVo)

        officeInfo = OfficeInfo(responseVo.data)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<OfficeInfo>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.result = officeInfo
    }
}
