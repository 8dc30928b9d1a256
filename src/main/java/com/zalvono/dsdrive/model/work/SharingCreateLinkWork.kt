/*
 * Asks the server to create a sharing link for one file id and returns the link's URL. The URL is
 * kept in a public read-only property as well as passed to the status handler, so callers can read
 * it from either.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveSharing
import com.zalvono.dsdrive.api.response.SharingCreateLinkResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class SharingCreateLinkWork(workEnvironment: WorkEnvironment?, private val mFileId: String) : AbstractApiRequestWork<String?, SharingCreateLinkResponseVo>(workEnvironment) {
    /**
     * Null until onHandleResponse sets it.
     */
    var url: String? = null
        private set
    override fun onPrepareRequestCall(): ApiRequestCall<SharingCreateLinkResponseVo> {
        return ApiSynoDriveSharing().setAsCeateLink(mFileId)
    }

    override fun onHandleResponse(responseVo: SharingCreateLinkResponseVo) {
        super.onHandleResponse(responseVo)
        url = responseVo.url
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<String?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(url)
    }

}
