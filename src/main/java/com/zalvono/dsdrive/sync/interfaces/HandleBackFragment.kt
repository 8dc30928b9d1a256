package com.zalvono.dsdrive.sync.interfaces

/**
 * A fragment that handles the back key itself while it is the top fragment of its activity
 * (see addHandleBackFragmentOnBackPressed).
 */
interface HandleBackFragment {
    /** Returns true when the back press was consumed, false to let the activity handle it. */
    fun onBackPressed(): Boolean
}
