/*
 * Sends one create-notification request built from a task content and reports only whether it
 * succeeded. Nothing is read from the response; onSetResult copies the base class's isSuccess flag
 * into the handler as the Boolean result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveNotifications
import com.zalvono.dsdrive.model.data.NotificationTaskContent
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class NotificationCreateWork(
    workEnvironment: WorkEnvironment?,
    notificationTaskContent: NotificationTaskContent?
) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {

    /**
     * A null argument falls back to a content with TaskAction.None and false, so the request is
     * always built from a non-null value.
     */
    private var mNotificationTaskContent: NotificationTaskContent =
        notificationTaskContent ?: NotificationTaskContent(TaskAction.None, false)

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoDriveNotifications().setAsCreate(mNotificationTaskContent)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.result = isSuccess
    }
}
