/*
 * Asks the server to eject the external device with the given id and reports whether the request
 * succeeded. The response handler records the response's success flag, and onSetResult passes it
 * to the status handler.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiSynoCoreExternalDevice
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class UsbEjectWork(
    workEnvironment: WorkEnvironment?,
    private val mDeviceId: String
) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {
    /**
     * Stays false when no response is handled, so true is reported only after a response arrived
     * with success set.
     */
    private var mResult: Boolean = false

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoCoreExternalDevice().setAsEject(mDeviceId)
    }

    override fun onHandleResponse(responseVo: BasicResponseVo) {
        super.onHandleResponse(responseVo)
        mResult = responseVo.isSuccess
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }
}
