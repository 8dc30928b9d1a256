/*
 * Builds WebApiErrorException objects for a given error code in the setting of a notification list
 * request, without doing network work. onWork, onHandleResponse and onSetResult are empty, so
 * running this work sends nothing and sets no result. getErrorException instead prepares the
 * request and then asks the base class for the exception.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveNotifications
import com.zalvono.dsdrive.api.response.NotificationListResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class NotificationGenerateExceptionWork(workEnvironment: WorkEnvironment?) :
    AbstractApiRequestWork<Boolean, NotificationListResponseVo>(workEnvironment) {

    companion object {
        private const val DEFAULT__OFFSET = 0
        private const val DEFAULT__LIMIT = 100
    }

    override fun onWork() {
    }

    override fun onHandleResponse(responseVo: NotificationListResponseVo) {
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>?) {
    }

    /**
     * Supplies the request that onPrepareRequest builds inside getErrorException; offset 0 and
     * limit 100 match NotificationListWork's defaults.
     */
    override fun onPrepareRequestCall(): ApiRequestCall<NotificationListResponseVo> {
        return ApiSynoDriveNotifications().setAsList(DEFAULT__OFFSET, DEFAULT__LIMIT)
    }

    fun getErrorException(errorCode: Int): WebApiErrorException {
        // Prepare the request before generating the exception
        onPrepareRequest()
        return generateWebApiErrorException(errorCode)
    }
}
