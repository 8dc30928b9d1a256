/*
 * Asks the system API for the station's load and turns it into a BSStationState tagged with source
 * BSM. The state is keyed by the station id from the current BeeStation auth info.
 * onHandleResponse must run before onSetResult, which publishes bsStationState. When no auth info
 * or station id is available, nothing is built and the result is null.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.api.ApiBSSystem
import com.zalvono.dsdrive.api.response.BSSystemGetLoadResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import com.zalvono.sylibx.beestation.auth.data.BeeStationState

class BSSystemGetLoadWork(
    workEnvironment: WorkEnvironment
) : AbstractApiRequestWork<SynologyCompat.BSStationState, BSSystemGetLoadResponseVo>(workEnvironment) {
    companion object {
        const val GET_LOAD_TIMEOUT = 20L
    }

    var bsStationState: SynologyCompat.BSStationState? = null
        /**
         * Written only by onHandleResponse; callers can read it but not replace it.
         */
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<BSSystemGetLoadResponseVo> {
        return ApiBSSystem().setAsGetLoad()
    }

    override fun onHandleResponse(responseVo: BSSystemGetLoadResponseVo) {
        super.onHandleResponse(responseVo)

        val serialNumber = SynologyCompat.Auth.getBSAuthInfo()?.station?.id
        if (serialNumber != null) {
            val stationState = SynologyCompat.BSStationState.Source.BSM

            // Only a BUSY load average maps to BUSY; missing data or any other state yields IDLE.
            val state = if (responseVo.data?.loadAvgState == BSSystemGetLoadResponseVo.BSSystemLoadVo.LoadAvgState.BUSY) {
                BeeStationState.State.BUSY
            } else {
                BeeStationState.State.IDLE
            }

            bsStationState = SynologyCompat.BSStationState(
                BeeStationState(serialNumber, state),
                stationState
            )
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<SynologyCompat.BSStationState>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = bsStationState
    }
}
