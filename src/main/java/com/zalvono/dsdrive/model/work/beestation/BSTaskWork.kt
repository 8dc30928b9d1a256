/*
 * Fetches the state of one remote task by action and id and wraps it as a TaskInfoRemote, together
 * with an error interpreter produced by this work. getTask and onSetResult both return the same
 * mResult, which stays null until a reply carrying task info has been handled.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveTasks
import com.zalvono.dsdrive.api.response.TasksGetResponseVo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class BSTaskWork(
    workEnvironment: WorkEnvironment,
    val taskId: String,
    val taskAction: TaskAction,
    val itemNames: Collection<String>
) : AbstractApiRequestWork<TaskInfo, TasksGetResponseVo>(workEnvironment) {
    private var mResult: TaskInfo? = null

    fun getTask(): TaskInfo? = mResult

    override fun onPrepareRequestCall(): ApiRequestCall<TasksGetResponseVo> =
        ApiBSDriveTasks().setAsGet(taskAction, taskId)

    override fun onHandleResponse(responseVo: TasksGetResponseVo) {
        super.onHandleResponse(responseVo)

        // The interpreter comes from this work, so task errors are read against the same web API
        // context that made the request.
        val errorInterpreter = generateWebApiErrorInterpreter()

        // A reply without taskInfo leaves mResult unchanged, which is null for a fresh work.
        responseVo.taskInfo?.let { taskInfo ->
            mResult = TaskInfoRemote(taskInfo, errorInterpreter)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mResult
    }
}
