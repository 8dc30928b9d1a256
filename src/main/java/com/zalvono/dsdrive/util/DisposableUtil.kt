package com.zalvono.dsdrive.util

import io.reactivex.disposables.Disposable

/** Disposes the subscription if there is one (the call form of the helper that takes it as argument). */
fun doDispose(disposable: Disposable?) {
    disposable?.dispose()
}
