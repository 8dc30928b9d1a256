/*
 * Sends a stop request for one File Station search task id and reports whether it succeeded.
 * onPrepareRequestCall builds the call, and onSetResult hands the work's isSuccess flag to the
 * handler after the base class has set its own status.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FSFileSearchStopWork(val mWorkEnvironment: WorkEnvironment, val mTaskId: String) :
    AbstractApiRequestWork<Boolean, BasicResponseVo>(mWorkEnvironment) {
    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiFileStationFiles().setAsStopSearch(mTaskId)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        // The result is the inherited success flag, not anything read from the response body.
        workStatusHandler.setResult(isSuccess)
    }
}
