/*
 * Holds one backup status for the screens, starting at UNKNOWN; only this module's code changes
 * it.
 */
package com.zalvono.dsdrive.cn.wechat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvono.dsdrive.cn.wechat.internal.post
import com.zalvono.dsdrive.cn.wechat.status.WcServiceStatus

/** The state of WeChat backup for the screens. */
object WeChatLiveData {
    private val mServiceStatus = MutableLiveData(WcServiceStatus.UNKNOWN)

    val serviceStatus: LiveData<WcServiceStatus>
        get() = mServiceStatus

    internal fun updateStatus(status: WcServiceStatus) {
        // Can be called from any thread: the value is set at once on the main thread and posted
        // from others.
        mServiceStatus.post(status)
    }
}
