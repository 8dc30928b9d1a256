package com.zalvono.dsdrive.api;

import com.google.common.collect.Collections2;
import com.zalvono.dsdrive.api.response.AsyncTaskResponseVo;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.AbstractApiRequest;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds restore requests for the revision API. Each group of ids is sent under its own key.
 */
public class ApiBSDriveRevisions extends ApiRequest {

    private static final String API_NAME = "SYNO.MangoDrive.Revision";

    private static final String METHOD_NAME__RESTORE = "restore";

    private static final String PARAM_KEY__FILES = "files";
    private static final String PARAM_KEY__COMPUTER_LIST = "computer_list";
    private static final String PARAM_KEY__CLOUD_SYNC_LIST = "cloud_sync_list";
    private static final String PARAM_KEY__USB_BACKUP_LIST = "usb_backup_list";

    private static final String PARAM_KEY__CONFLICT_ACTION = "conflict_action";
    private static final String PARAM_KEY__DRY_RUN = "dry_run";
    private static final String PARAM_KEY__ACTION = "action";

    private static final String FILES__PATH = "path";
    private static final String ACTION__RESTORE = "restore";

    private static final String CONFLICT_ACTION__AUTORENAME = "autorename";

    public ApiBSDriveRevisions() {
        super(API_NAME);
    }

    public ApiRequestCall<AsyncTaskResponseVo> setAsRestore(List<String> filesList,
                                                            List<String> computerList,
                                                            List<String> cloudsyncList,
                                                            List<String> usbBackupList) {
        setApiMethod(Method.RESTORE);
        // The request never asks for more than version 1. A server maximum of 3 still gives 1.
        setVersionComputer(api -> Math.min(1, api.getMaxVersion()));

        // All four keys are always sent, and an empty list becomes an empty array. Each list must
        // be non-null, because Guava's transform rejects null.
        putParam(PARAM_KEY__FILES, convertRestoreList(filesList));
        putParam(PARAM_KEY__COMPUTER_LIST, convertRestoreList(computerList));
        putParam(PARAM_KEY__CLOUD_SYNC_LIST, convertRestoreList(cloudsyncList));
        putParam(PARAM_KEY__USB_BACKUP_LIST, convertRestoreList(usbBackupList));

        putParam(PARAM_KEY__ACTION, ACTION__RESTORE);
        // Name clashes are renamed automatically. dry_run is false, so the restore is actually
        // carried out, not just checked.
        putParam(PARAM_KEY__CONFLICT_ACTION, CONFLICT_ACTION__AUTORENAME);
        putParam(PARAM_KEY__DRY_RUN, false);

        return generateCall(AsyncTaskResponseVo.class);
    }

    /**
     * Maps each id to {path: computePathById(id)}. For example, ["a", "b"] becomes two single-key
     * maps in the same order. Copying into an ArrayList evaluates the lazy Guava view once, so
     * each id is resolved once and the parameter holds a plain list.
     */
    private List<Map<String, String>> convertRestoreList(List<String> fileIdList) {
        List<Map<String, String>> files = new ArrayList<>(
                Collections2.transform(fileIdList,
                        fileId -> {
                            Map<String, String> filePath = new HashMap<>();

                            String path = UtilsForApi.computePathById(fileId);
                            filePath.put(FILES__PATH, path);
                            return filePath;
                        }));
        return files;
    }

    private enum Method implements AbstractApiRequest.Method {
        RESTORE(METHOD_NAME__RESTORE);

        private String value;

        Method(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
