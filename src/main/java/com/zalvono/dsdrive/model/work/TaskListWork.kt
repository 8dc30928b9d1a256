/*
 * Fetches every task the tasks API lists and wraps each returned entry as a TaskInfoRemote.
 * mResult is filled only in onHandleResponse and is read by onSetResult and getTaskList, so both
 * give null until a response has been handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveTasks
import com.zalvono.dsdrive.api.response.TasksListResponseVo
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class TaskListWork(workEnvironment: WorkEnvironment) : AbstractApiRequestWork<Collection<TaskInfo>, TasksListResponseVo>(workEnvironment) {

    private var mResult: Collection<TaskInfo>? = null

    override fun onPrepareRequestCall(): ApiRequestCall<TasksListResponseVo> {
        return ApiSynoDriveTasks().setAsList()
    }

    override fun onHandleResponse(responseVo: TasksListResponseVo) {
        super.onHandleResponse(responseVo)
        val interpreter = generateWebApiErrorInterpreter()
        // One error interpreter is made per response and shared by all wrapped entries; an empty
        // taskInfoList gives an empty collection rather than null.
        mResult = responseVo.taskInfoList.map {
            TaskInfoRemote(it, interpreter)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Collection<TaskInfo>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }

    // Getters

    fun getTaskList(): Collection<TaskInfo>? {
        return mResult
    }

}
