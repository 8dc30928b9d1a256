/*
 * Single-method functional callback that receives an Action, usable as a lambda.
 */
package com.zalvono.sylibx.pdftool.listener

import com.zalvono.sylibx.pdftool.action.Action

fun interface OnActionListener {
    fun onAction(action: Action)
}
