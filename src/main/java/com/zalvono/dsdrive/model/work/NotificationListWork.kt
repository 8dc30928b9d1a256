/*
 * Fetches one page of notifications and turns each usable item into a Notification holding its
 * shortened display name. onPrepareRequestCall asks for at most mLimit entries starting at
 * mOffset, onHandleResponse converts the items into a list owned by the work, and onSetResult
 * hands that same list to the status handler.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveNotifications
import com.zalvono.dsdrive.api.response.NotificationListResponseVo
import com.zalvono.dsdrive.model.data.Notification
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class NotificationListWork @JvmOverloads constructor(
    environment: WorkEnvironment?,
    private val mOffset: Int = DEFAULT__OFFSET,
    private val mLimit: Int = DEFAULT__LIMIT
) : AbstractApiRequestWork<List<Notification>, NotificationListResponseVo>(environment) {

    companion object {
        private const val DEFAULT__OFFSET = 0
        private const val DEFAULT__LIMIT = 100
    }

    private val mResultNotificationList: MutableList<Notification> = mutableListOf()

    override fun onPrepareRequestCall(): ApiRequestCall<NotificationListResponseVo> {
        return ApiSynoDriveNotifications().setAsList(mOffset, mLimit)
    }

    override fun onHandleResponse(responseVo: NotificationListResponseVo) {
        super.onHandleResponse(responseVo)

        // Items with null content are dropped, and a null items list throws because of !!. The
        // list is appended to, so a second handled response would add to the same list.
        mResultNotificationList.addAll(responseVo.items!!
            .filter { it.content != null }
            .map { Notification(it.abridgeDisplayName()) }
        )
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<List<Notification>>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.result = mResultNotificationList
    }
}
