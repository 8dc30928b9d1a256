/*
 * Fetches one integer setting through the Drive photos API and keeps it in config, which is also
 * the work's result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDrivePhotos
import com.zalvono.dsdrive.api.response.IndexHomeConfigResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Gets the index-home status of the user; null until an answer is handled.
 */
class IndexHomeConfigGetWork(workEnvironment: WorkEnvironment) :
    AbstractApiRequestWork<Int, IndexHomeConfigResponseVo>(workEnvironment) {

    var config: Int? = null
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<IndexHomeConfigResponseVo> {
        return ApiSynoDrivePhotos().setAsGetIndexHomeConfig()
    }

    /**
     * Runs the base handling before copying the value. Because the setter is private, config is
     * written only inside this class.
     */
    override fun onHandleResponse(responseVo: IndexHomeConfigResponseVo) {
        super.onHandleResponse(responseVo)
        config = responseVo.config
    }

    override fun getResult(): Int? = config
}
