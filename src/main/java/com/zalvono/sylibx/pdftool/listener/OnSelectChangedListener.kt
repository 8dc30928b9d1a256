package com.zalvono.sylibx.pdftool.listener

import com.zalvono.sylibx.pdftool.action.PageObjectKey

/**
 * Functional callback receiving a PageObjectKey, so it can be written as a lambda.
 */
fun interface OnSelectChangedListener {
    fun onSelectChanged(key: PageObjectKey)
}
