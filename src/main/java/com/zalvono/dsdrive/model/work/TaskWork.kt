/*
 * Fetches one task by taskId through the tasks API's get call and wraps it as a TaskInfoRemote.
 * mResult is set in onHandleResponse and then passed on by onSetResult, or read through getTask.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveTasks
import com.zalvono.dsdrive.api.response.TasksGetResponseVo
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class TaskWork(workEnvironment: WorkEnvironment, private val taskId: String) : AbstractApiRequestWork<TaskInfo, TasksGetResponseVo>(workEnvironment) {

    private var mResult: TaskInfo? = null

    override fun onPrepareRequestCall(): ApiRequestCall<TasksGetResponseVo> {
        return ApiSynoDriveTasks().setAsGet(taskId)
    }

    override fun onHandleResponse(responseVo: TasksGetResponseVo) {
        super.onHandleResponse(responseVo)
        val interpreter = generateWebApiErrorInterpreter()
        // When the response carries no taskInfo, the elvis return skips the assignment, so mResult
        // keeps its earlier value (null on a first run) and the handler receives null.
        mResult = responseVo.taskInfo?.let { TaskInfoRemote(it, interpreter) } ?: return
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }

    // Getters

    fun getTask(): TaskInfo? {
        return mResult
    }

}
