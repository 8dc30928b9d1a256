package com.zalvono.dsdrive.sync.util

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value at once on the main thread, else posts it there.
 */
fun <T> post(liveData: MutableLiveData<T>, value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        liveData.value = value
    } else {
        liveData.postValue(value)
    }
}

@JvmName("postValueOf")
fun <T> MutableLiveData<T>.post(value: T) = post(this, value)
