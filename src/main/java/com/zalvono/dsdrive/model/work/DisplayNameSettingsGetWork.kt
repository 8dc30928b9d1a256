/*
 * Fetches the user's display-name settings from the Drive users API and exposes them both through
 * displayNameSettings and as the work result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveUsers
import com.zalvono.dsdrive.api.response.DisplayNameSettingsResponseVo
import com.zalvono.dsdrive.model.data.DisplayNameSettings
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class DisplayNameSettingsGetWork(workEnvironment: WorkEnvironment) : AbstractApiRequestWork<DisplayNameSettings, DisplayNameSettingsResponseVo>(workEnvironment) {

    /**
     * Null until onHandleResponse runs, so callers reading it after a failed request see null.
     */
    var displayNameSettings: DisplayNameSettings? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<DisplayNameSettingsResponseVo> {
        return ApiSynoDriveUsers().setAsGet()
    }

    override fun onHandleResponse(responseVo: DisplayNameSettingsResponseVo) {
        super.onHandleResponse(responseVo)
        // Built from the response's data only after the base class has handled the response.
        displayNameSettings = DisplayNameSettings(responseVo.data)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<DisplayNameSettings?>) {
        super.onSetResult(workStatusHandler)
        // Passes the same value as the property to the handler, so null is reported when no
        // response arrived.
        workStatusHandler.setResult(displayNameSettings)
    }

}
