package com.zalvono.dsdrive.cn.wechat.internal

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets the value at once on the main thread, else posts it there. */
internal fun <T> MutableLiveData<T>.post(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}
