/*
 * Callback pair for dismissing a fragment and for navigation clicks.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnDismissFragmentListener {
    fun onDismissFragment()
    fun onNavigationClick()
}
