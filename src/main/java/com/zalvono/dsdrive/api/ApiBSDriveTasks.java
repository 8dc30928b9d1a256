/*
 * Builds calls to the server's revision-task API for restore tasks only: each setAs method checks
 * the action, sets the get or delete method, caps the API version at 1, adds the task id and then
 * generates a typed call from that request state.
 */
package com.zalvono.dsdrive.api;

import com.zalvono.dsdrive.api.response.TasksGetResponseVo;
import com.zalvono.dsdrive.model.data.TaskAction;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;

public class ApiBSDriveTasks extends ApiRequest {

    private static final String API_NAME = "SYNO.MangoDrive.Revision.Task";
    private static final String METHOD_NAME__GET = "get";
    private static final String METHOD_NAME__DELETE = "delete";
    private static final String PARAM_KEY__TASK_ID = "task_id";

    public ApiBSDriveTasks() {
        super(API_NAME);
    }

    /**
     * Each constant's toString returns the method name sent to the server.
     */
    private enum Method implements AbstractApiRequest.Method {
        GET(METHOD_NAME__GET),
        DELETE(METHOD_NAME__DELETE);

        private String s;

        Method(String s) {
            this.s = s;
        }

        @Override
        public String toString() {
            return s;
        }
    }

    public ApiRequestCall<TasksGetResponseVo> setAsGet(TaskAction taskAction, String taskId) {
        // Any action other than Restore is rejected before this request's method or parameters are
        // touched.
        if (taskAction != TaskAction.Restore) {
            throw new IllegalArgumentException("taskAction not support");
        }

        setApiMethod(Method.GET);
        // The version is capped at 1, e.g. a server maximum of 3 yields 1, while a maximum below 1
        // is used unchanged.
        setVersionComputer((api) -> Math.min(1, api.getMaxVersion()));
        putParam(PARAM_KEY__TASK_ID, taskId);
        // The call is generated last, after the method, version rule and task id are set, and its
        // response is parsed as TasksGetResponseVo.
        return generateCall(TasksGetResponseVo.class);
    }

    public ApiRequestCall<BasicResponseVo> setAsDelete(TaskAction taskAction, String task_id) {
        if (taskAction != TaskAction.Restore) {
            throw new IllegalArgumentException("taskAction not support");
        }

        setApiMethod(Method.DELETE);
        // Same version cap as setAsGet; the delete reply is parsed only as a BasicResponseVo.
        setVersionComputer((api) -> Math.min(1, api.getMaxVersion()));
        putParam(PARAM_KEY__TASK_ID, task_id);
        return generateCall(BasicResponseVo.class);
    }
}
