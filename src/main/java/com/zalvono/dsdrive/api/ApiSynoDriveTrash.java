package com.zalvono.dsdrive.api;

import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;

/**
 * The recycle bin of Drive: `SYNO.SynologyDrive.Trash` empty, run as a server task.
 */
public class ApiSynoDriveTrash extends ApiRequest {

    public static final String API_NAME = "SYNO.SynologyDrive.Trash";

    private static final String PARAM_KEY__PATH = "path";

    public ApiSynoDriveTrash() {
        super(API_NAME);
    }

    /**
     * Empties the recycle bin of the given folder (My Drive's or a team folder's); without a folder,
     * the server's default.
     */
    public ApiRequestCall<AsyncTaskResponseVo> setAsEmpty(String folderId) {
        setApiMethod(Method.EMPTY);
        if (folderId != null) {
            putParam(PARAM_KEY__PATH, UtilsForApi.computePathById(folderId));
        }
        return generateCall(AsyncTaskResponseVo.class);
    }

    private enum Method implements AbstractApiRequest.Method {
        EMPTY("empty");

        private final String value;

        Method(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
