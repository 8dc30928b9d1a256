/*
 * Deletes a remote task. The parent TaskDeleteWork receives only the task id, while this request
 * is built from both taskAction and taskId through the BeeStation tasks API.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.api.ApiBSDriveTasks
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.work.TaskDeleteWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

class BSTaskDeleteWork(
    workEnvironment: WorkEnvironment,
    private val taskId: String,
    private val taskAction: TaskAction
) : TaskDeleteWork(
    workEnvironment,
    taskId
) {
    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> =
        ApiBSDriveTasks().setAsDelete(taskAction, taskId)
}
