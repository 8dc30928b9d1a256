package com.zalvono.dsdrive.util

import android.view.View
import io.reactivex.disposables.Disposable

// The helpers of ExtensionsKt in the call form that takes the receiver as first argument, which
// some files use.

/** Disposes the subscription if there is one. */
fun doDispose(disposable: Disposable?) {
    disposable?.dispose()
}

/** Shows the view, or takes it out of the layout. */
fun setVisibility(view: View, show: Boolean) {
    view.visibility = if (show) View.VISIBLE else View.GONE
}
