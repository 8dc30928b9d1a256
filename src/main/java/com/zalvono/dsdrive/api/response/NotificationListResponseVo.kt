package com.zalvono.dsdrive.api.response

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of the notification API's list: the entries, newest first.
 */
class NotificationListResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    /** None without data. */
    val items: List<NotificationVo>?
        get() = data?.items

    private class DataVo {
        val items: List<NotificationVo>? = null
    }
}
