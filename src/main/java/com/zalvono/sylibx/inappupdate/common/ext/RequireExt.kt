package com.zalvono.sylibx.inappupdate.common.ext

/**
 * The value of a field the update info must carry; a missing one is an error.
 */
fun <T> T?.require(): T = this ?: throw IllegalStateException("required value missing")
