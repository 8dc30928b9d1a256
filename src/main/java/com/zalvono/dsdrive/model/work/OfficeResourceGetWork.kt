/*
 * Fetches office resource info for a node type string and wraps the response's data field in an
 * OfficeResourceInfo, which becomes the work's result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeResource
import com.zalvono.dsdrive.api.response.OfficeResourceResponseVo
import com.zalvono.dsdrive.model.data.OfficeResourceInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class OfficeResourceGetWork(
    workEnvironment: WorkEnvironment?,
    private val mNodeType: String
) : AbstractApiRequestWork<OfficeResourceInfo, OfficeResourceResponseVo>(workEnvironment) {

    /**
     * Stays null unless a response was handled, and in that case the result is null too.
     */
    private var mInfo: OfficeResourceInfo? = null

    override fun onPrepareRequestCall(): ApiRequestCall<OfficeResourceResponseVo> {
        // The node type is sent as the raw string given at construction.
        return ApiSynoOfficeResource().setAsGet(mNodeType)
    }

    override fun onHandleResponse(responseVo: OfficeResourceResponseVo) {
        super.onHandleResponse(responseVo)
        // Only the response's data part is kept; the rest of the response is not used here.
        mInfo = OfficeResourceInfo(responseVo.data)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<OfficeResourceInfo>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.setResult(mInfo)
    }
}
