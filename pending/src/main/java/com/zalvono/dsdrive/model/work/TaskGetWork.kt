package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveTasks
import com.zalvono.dsdrive.api.response.TaskInfoVo
import com.zalvono.dsdrive.api.response.TasksGetResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * Checks once whether a task has finished; it does not poll.
 */
class TaskGetWork(workEnvironment: WorkEnvironment, private val taskId: String) : AbstractApiRequestWork<Boolean, TasksGetResponseVo>(workEnvironment) {
    private var mIsFinished = false
    override fun onPrepareRequestCall(): ApiRequestCall<TasksGetResponseVo> {
        return ApiSynoDriveTasks().setAsGet(taskId)
    }

    override fun onHandleResponse(responseVo: TasksGetResponseVo) {
        super.onHandleResponse(responseVo)
        val taskInfoVo = responseVo.taskInfo
        // Only Finished counts; every other status, and the default before any response, gives
        // false.
        mIsFinished = taskInfoVo.status == TaskInfoVo.StatusVo.Finished
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mIsFinished)
    }
}
