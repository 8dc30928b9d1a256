/*
 * Fetches the drive settings, choosing the request and the result model by the highest version the
 * server reports for the settings API. The version is fixed in the constructor, so the same value
 * picks both the call in onPrepareRequestCall and the wrapper class in onHandleResponse, which
 * keeps the request and the parsing in step.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveSettings
import com.zalvono.dsdrive.api.response.SettingsListResponseVo
import com.zalvono.dsdrive.model.data.DriveSettings
import com.zalvono.dsdrive.model.data.DriveSettingsInfo
import com.zalvono.dsdrive.model.data.DriveSettingsV1
import com.zalvono.sylib.syapi.webapi.net.Api
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class SettingsListWork : AbstractApiRequestWork<DriveSettingsInfo?, SettingsListResponseVo> {

    /**
     * Null until a response with non-null settings is handled.
     */
    var driveSettings: DriveSettingsInfo? = null
        private set

    /**
     * Stays 1 when the API is absent from knownAPIs; for example maxVersion 2 selects setAsList
     * and DriveSettings, while 1 selects the V1 pair.
     */
    private var apiVersion: Int = 1

    constructor(workEnvironment: WorkEnvironment) : super(workEnvironment) {
        val api = workEnvironment.apiManager.knownAPIs["SYNO.SynologyDrive.Settings"] as Api?
        if (api != null) {
            apiVersion = api.maxVersion
        }
    }

    override fun onPrepareRequestCall(): ApiRequestCall<SettingsListResponseVo> {
        return if (apiVersion == 1) {
            ApiSynoDriveSettings().setAsListV1()!!
        } else {
            ApiSynoDriveSettings().setAsList()!!
        }
    }

    override fun onHandleResponse(responseVo: SettingsListResponseVo) {
        super.onHandleResponse(responseVo)
        val settings = responseVo.settings
        if (settings != null) {
            driveSettings = if (apiVersion == 1) DriveSettingsV1(settings) else DriveSettings(settings)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<DriveSettingsInfo?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(driveSettings)
    }
}
