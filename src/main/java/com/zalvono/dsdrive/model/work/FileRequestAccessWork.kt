/*
 * Sends an access request for the item behind a link id through the files API, and reports only
 * whether the request succeeded.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileRequestAccessWork(workEnvironment: WorkEnvironment?, private val mLinkId: String) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {

    protected override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoDriveFiles().setAsRequestAccess(this.mLinkId)
    }

    protected override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        // The response body is not read; the Boolean comes from isSuccess alone.
        workStatusHandler.setResult(this.isSuccess)
    }
}
