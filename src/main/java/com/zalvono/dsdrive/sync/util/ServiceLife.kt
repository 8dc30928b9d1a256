package com.zalvono.dsdrive.sync.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether a service is running, for those who show it (the sync notification).
 */
class ServiceLife {
    private val mAlive = MutableLiveData(false)
    val aliveLiveData: LiveData<Boolean> = mAlive

    val isAlive: Boolean
        get() = mAlive.value == true

    fun alive() = post(mAlive, true)

    fun dead() = post(mAlive, false)
}
