package com.zalvono.dsdrive.model.manager

import android.content.Context

/**
 * Holds the signed-in user's managers for the whole process; null until a sign-in or an injection
 * that needs them.
 */
class StatusManager private constructor() {

    /** The activity in the foreground; kept across sign-ins. */
    val activityManager = ActivityManager()

    @Volatile
    var loginUserManager: LoginUserManager? = null
        private set

    fun createLoginUserManager(context: Context) {
        loginUserManager = LoginUserManager(context.applicationContext)
    }

    companion object {
        private val INSTANCE = StatusManager()

        @JvmStatic
        fun getInstance(): StatusManager = INSTANCE
    }
}
