/*
 * Builds the Drive settings list request, either in the version the base request picks or pinned
 * to version 1.
 */
package com.zalvono.dsdrive.api;

import com.zalvono.dsdrive.api.response.SettingsListResponseVo;
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall;
import com.zalvono.sylib.syapi.webapi.request.ApiRequest;

/**
 * The Drive settings: `SYNO.SynologyDrive.Settings`.
 */
public class ApiSynoDriveSettings extends ApiRequest {
    private static final String API_NAME = "SYNO.SynologyDrive.Settings";

    public ApiSynoDriveSettings() {
        super(API_NAME);
    }

    /**
     * `SYNO.SynologyDrive.Settings::list` in the server's highest version.
     */
    public ApiRequestCall<SettingsListResponseVo> setAsList() {
        return setApiMethod(Method.LIST).generateCall(SettingsListResponseVo.class);
    }

    /**
     * `SYNO.SynologyDrive.Settings::list` in version 1.
     */
    public ApiRequestCall<SettingsListResponseVo> setAsListV1() {
        // The version computer is set before delegating, so the request that setAsList then builds
        // goes out as version 1, whatever versions the server reports.
        setVersionComputer(api -> 1);
        return setAsList();
    }

    private enum Method implements ApiRequestMethod {
        LIST;

        @Override
        public String toString() {
            // The method name is fixed here rather than stored in a field, since LIST is the
            // enum's only constant.
            return "list";
        }
    }
}
