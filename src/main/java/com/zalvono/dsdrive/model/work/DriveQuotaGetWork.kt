/*
 * Fetches Drive storage quotas and reports them as the work result, leaving out entries that
 * QuotaVo marks as ext4.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveInfo
import com.zalvono.dsdrive.api.response.DriveQuotaResponseVo
import com.zalvono.dsdrive.api.response.QuotaVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class DriveQuotaGetWork(
    workEnvironment: WorkEnvironment
) : AbstractApiRequestWork<List<QuotaVo>, DriveQuotaResponseVo>(workEnvironment) {

    /**
     * Starts as an empty list, so the result is empty rather than null when no response is
     * handled.
     */
    var quota: List<QuotaVo> = ArrayList()
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<DriveQuotaResponseVo> {
        return ApiSynoDriveInfo().setAsGetQuota()
    }

    override fun onHandleResponse(responseVo: DriveQuotaResponseVo) {
        super.onHandleResponse(responseVo)
        // Filtering happens once, on the response. The result keeps the server's order, minus the
        // ext4 entries.
        quota = responseVo.quota.filter { !it.isExt4() }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<List<QuotaVo>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(quota)
    }
}
