/*
 * Builds requests on the server tasks of file operations. get reads one task and delete removes
 * one, both sending the id under task_id, while list reads all tasks and sends no parameters. Each
 * method picks its method name from the private Method enum and turns the request into a call
 * typed to its response.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.TasksGetResponseVo
import com.zalvono.dsdrive.api.response.TasksListResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The server tasks of file operations: `SYNO.SynologyDrive.Tasks`.
 */
class ApiSynoDriveTasks : ApiRequest(API_NAME) {

    fun setAsGet(taskId: String): ApiRequestCall<TasksGetResponseVo> {
        return setApiMethod(Method.GET)
                .putParam(PARAM_KEY__TASK_ID, taskId)
                .generateCall(TasksGetResponseVo::class.java)
    }

    fun setAsList(): ApiRequestCall<TasksListResponseVo> {
        return setApiMethod(Method.LIST)
                .generateCall(TasksListResponseVo::class.java)
    }

    /**
     * Delete expects only a basic success response, so no task details come back.
     */
    fun setAsDelete(taskId: String): ApiRequestCall<BasicResponseVo> {
        return setApiMethod(Method.DELETE)
                .putParam(PARAM_KEY__TASK_ID, taskId)
                .generateCall(BasicResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET("get"),
        LIST("list"),
        DELETE("delete");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.Tasks"
        private const val PARAM_KEY__TASK_ID = "task_id"
    }
}
