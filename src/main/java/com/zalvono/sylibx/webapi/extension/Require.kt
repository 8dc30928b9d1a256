package com.zalvono.sylibx.webapi.extension

/**
 * The value, or an IllegalArgumentException when it is null.
 */
fun <T : Any> require(value: T?): T = value ?: throw IllegalArgumentException("Required value was null")
