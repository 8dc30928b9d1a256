/*
 * Fetches the state of a File Station background task for one action and task id. It wraps that
 * state, together with the given item names, in a TaskInfoRemote. The response handler fills task,
 * and onSetResult reports it.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.api.response.filestation.FSTaskGetResponseVo
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FSTaskWork(workEnvironment: WorkEnvironment?, val taskId: String, val taskAction: TaskAction, val itemNames: Collection<String>) :
    AbstractApiRequestWork<TaskInfo, FSTaskGetResponseVo>(workEnvironment) {
    /**
     * Readable by callers and written only by onHandleResponse.
     */
    var task: TaskInfo? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<FSTaskGetResponseVo> {
        return ApiFileStationFiles().setAsGetTask(taskAction, taskId)
    }

    override fun onHandleResponse(responseVo: FSTaskGetResponseVo) {
        super.onHandleResponse(responseVo)

        val errorInterpreter = generateWebApiErrorInterpreter()
        // When the response has no data, the elvis returns before assigning, so task keeps its
        // previous value (null on a fresh work).
        task = responseVo.data?.let {
            TaskInfoRemote(taskId, taskAction, itemNames, it, errorInterpreter!!)
        } ?: return
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<TaskInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(task)
    }
}
