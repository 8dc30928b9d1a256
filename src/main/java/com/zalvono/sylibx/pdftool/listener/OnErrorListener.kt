/*
 * Callback that receives a Throwable through its single method onError.
 */
package com.zalvono.sylibx.pdftool.listener

interface OnErrorListener {
    fun onError(t: Throwable)
}
