package com.zalvono.dsdrive.sync.internal

import androidx.lifecycle.MutableLiveData

/**
 * A live value for events: it starts at [initial] and each post replaces it.
 */
internal class LiveEvent<T>(initial: T) : MutableLiveData<T>(initial)
