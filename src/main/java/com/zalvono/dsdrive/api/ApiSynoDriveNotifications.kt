/*
 * Builds requests on the Drive notification feed. setAsList sends offset and limit exactly as
 * given, so a caller moving to the next page adds limit to offset itself; for example, offset 40
 * with limit 20 is followed by offset 60. setAsCreate sends the content's type together with the
 * content as converted by the content object.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.NotificationListResponseVo
import com.zalvono.dsdrive.model.data.NotificationTaskContent
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The Drive notification feed: list a page of it, or add a task's outcome to it.
 */
class ApiSynoDriveNotifications : ApiRequest(API_NAME) {

    fun setAsList(offset: Int, limit: Int): ApiRequestCall<NotificationListResponseVo> {
        return setApiMethod(Method.LIST)
            .putParam(PARAM_KEY__OFFSET, offset)
            .putParam(PARAM_KEY__LIMIT, limit)
            .generateCall(NotificationListResponseVo::class.java)
    }

    fun setAsCreate(content: NotificationTaskContent): ApiRequestCall<BasicResponseVo> {
        // Both values come from the same NotificationTaskContent, so the type sent always matches
        // the content sent.
        return setApiMethod(Method.CREATE)
            .putParam(PARAM_KEY__TYPE, content.notificationType)
            .putParam(PARAM_KEY__CONTENT, content.convertContentToApiRequest())
            .generateCall(BasicResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        LIST("list"),
        CREATE("create");

        override fun toString(): String = value
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.Notifications"

        private const val PARAM_KEY__OFFSET = "offset"
        private const val PARAM_KEY__LIMIT = "limit"
        private const val PARAM_KEY__TYPE = "type"
        private const val PARAM_KEY__CONTENT = "content"
    }
}
