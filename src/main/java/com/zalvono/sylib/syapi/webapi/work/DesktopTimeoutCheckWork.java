package com.zalvono.sylib.syapi.webapi.work;

import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo;
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment;

/**
 * Asks the server whether the session is still alive (`SYNO.Core.Desktop.Timeout::check`), which
 * also keeps it from timing out. An ended session fails with a NotLoginException, which the
 * connection keeps as its login exception.
 */
public class DesktopTimeoutCheckWork extends AbstractApiRequestWork<Object, BasicResponseVo> {
    private static final String API_NAME = "SYNO.Core.Desktop.Timeout";
    private static final AbstractApiRequest.Method METHOD_CHECK = new AbstractApiRequest.Method() {
        @Override
        public String toString() {
            return "check";
        }
    };

    public DesktopTimeoutCheckWork(WorkEnvironment workEnvironment) {
        super(workEnvironment);
    }

    @Override
    protected ApiRequestCall<BasicResponseVo> onPrepareRequestCall() {
        return new ApiRequest(API_NAME).setApiMethod(METHOD_CHECK).generateCall(BasicResponseVo.class);
    }
}
