package com.zalvono.sylibx.ui.documents.logger

/**
 * Where the documents screens' log lines go; the app that uses the library sets one.
 */
interface IDocLogger {
    var debugMode: Boolean

    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String, throwable: Throwable?)

    fun e(tag: String, msg: String, throwable: Throwable?)
}
