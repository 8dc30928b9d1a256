package com.zalvono.dsdrive.model.data

/** One message for the user about what the app just did or failed to do. */
class AppStatus private constructor(val type: AppStatusType, val message: String) {

    companion object {
        @JvmStatic
        fun generateInstance(type: AppStatusType, message: String): AppStatus = AppStatus(type, message)
    }
}
