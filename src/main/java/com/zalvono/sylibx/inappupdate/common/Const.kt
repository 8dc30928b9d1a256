package com.zalvono.sylibx.inappupdate.common

/**
 * The in-app update's shared constants.
 */
object Const {
    /** How an update is offered: one the user may put off, or one the app can't be used without. */
    enum class AppUpdateType {
        FLEXIBLE,
        IMMEDIATE
    }

    /** The update site named by default; the update server setting (PreferencesHelper) replaces it. */
    const val DEFAULT_UPDATE_SERVER = "https://update.example"
}
