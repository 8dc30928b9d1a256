/*
 * Asks the server to create a snapshot for a link id protected by a password. It combines that
 * link id with the hash and size returned in the response into a SnapshotInfo. The SnapshotInfo is
 * both the work's result and a public read-only property.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeSnapshot
import com.zalvono.dsdrive.api.response.SnapshotCreateResponseVo
import com.zalvono.dsdrive.model.data.SnapshotInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class OfficeSnapshotCreateWork(
    workEnvironment: WorkEnvironment?,
    private val mLinkId: String,
    private val mPassword: String
) : AbstractApiRequestWork<SnapshotInfo, SnapshotCreateResponseVo>(workEnvironment) {
    /**
     * Set only by onHandleResponse, so it is null before a response arrives or if none is handled.
     */
    var snapshotInfo: SnapshotInfo? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<SnapshotCreateResponseVo> {
        return ApiSynoOfficeSnapshot().setAsCreate(mLinkId, mPassword)
    }

    override fun onHandleResponse(responseVo: SnapshotCreateResponseVo) {
        super.onHandleResponse(responseVo)
        // The link id comes from this request, not from the response; hash and size come from the
        // server.
        snapshotInfo = SnapshotInfo(mLinkId, responseVo.hash, responseVo.size)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<SnapshotInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(snapshotInfo)
    }
}
