/*
 * Extension functions register a DelegatingOnBackPressedCallback on this activity's dispatcher,
 * with either a caller-given handler or one that asks the top fragment to handle back.
 */
package com.zalvono.dsdrive.util

import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.sync.interfaces.HandleBackFragment

/**
 * Adds an onBackPressed handler bound to this activity's lifecycle. See
 * [DelegatingOnBackPressedCallback] for more details.
 */
fun AppCompatActivity.addDelegatingOnBackPressed(handler: () -> Boolean): DelegatingOnBackPressedCallback {
    val callback = DelegatingOnBackPressedCallback(onBackPressedDispatcher, handler)
    onBackPressedDispatcher.addCallback(this, callback)
    return callback
}

fun AppCompatActivity.addHandleBackFragmentOnBackPressed(): DelegatingOnBackPressedCallback {
    // Only the last fragment in the list is asked; if there are no fragments or it is not a
    // HandleBackFragment, false is returned and the default back handling runs.
    return addDelegatingOnBackPressed {
        (supportFragmentManager.fragments.lastOrNull() as? HandleBackFragment)?.let {
            return@addDelegatingOnBackPressed it.onBackPressed()
        }
        false
    }
}
