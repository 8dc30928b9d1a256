package com.zalvono.sylibx.ui.documents.logger

/**
 * Holds the logger the app attaches at its start; none until then.
 */
object DocLogger {
    @Volatile
    private var sLogger: IDocLogger? = null

    @JvmStatic
    fun setLogger(logger: IDocLogger) {
        sLogger = logger
    }
}
