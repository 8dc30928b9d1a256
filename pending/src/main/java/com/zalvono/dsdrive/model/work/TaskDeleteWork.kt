package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveTasks
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * Deletes a task; the result is the work's success flag rather than anything in the response body.
 */
open class TaskDeleteWork(workEnvironment: WorkEnvironment?, private val mTaskId: String) : AbstractApiRequestWork<Boolean?, BasicResponseVo>(workEnvironment) {
    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoDriveTasks().setAsDelete(mTaskId)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean?>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.setResult(isSuccess)
    }
}
