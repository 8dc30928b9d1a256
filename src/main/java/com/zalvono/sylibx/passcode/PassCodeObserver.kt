package com.zalvono.sylibx.passcode

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.zalvono.sylibx.passcode.utils.PassCodeSettings

/**
 * Watches the app's activities: tells the app when it goes to the background and comes back, and
 * on coming back after longer than the passcode's expiration (with the lock on) puts the passcode
 * screen in front. A trip to the background that the app starts itself (picking a file, say) sets
 * [skipPassCode] first and is not locked.
 */
class PassCodeObserver private constructor() : Application.ActivityLifecycleCallbacks {
    interface AppCallback {
        fun onForeground()
        fun onBackground()
    }

    interface ActivityCallback {
        fun onCreated(activity: Activity, outState: Bundle?)
        fun onStarted(activity: Activity)
        fun onResumed(activity: Activity)
        fun onPaused(activity: Activity)
        fun onStopped(activity: Activity)
        fun onSaveInstanceState(activity: Activity, bundle: Bundle)
        fun onDestroyed(activity: Activity)
    }

    /** Set before the app itself sends the user away; the next return is then not locked. */
    var skipPassCode = false

    private var mAppCallback: AppCallback? = null
    private var mActivityCallback: ActivityCallback? = null
    private var mStartedCount = 0
    /** The last activity stopped only to be recreated; its new instance's start is no return. */
    private var mChangingConfig = false
    /** When the app went to the background (elapsed time); -1: at the start, which always locks. */
    private var mBackgroundSince = -1L

    /** Whether coming back now locks: the lock is on and the app was away long enough. */
    fun shouldLock(now: Long = SystemClock.elapsedRealtime()): Boolean {
        if (!PassCodeSettings.getPassCodeEnable()) return false
        if (mBackgroundSince < 0) return true
        return now - mBackgroundSince >= PassCodeSettings.getExpirationMinutes() * MINUTE_MILLIS
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivityCallback?.onCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        if (mStartedCount++ == 0 && !mChangingConfig) {
            if (activity !is PassCodeActivity && !skipPassCode && shouldLock()) {
                activity.startActivity(Intent(activity, PassCodeActivity::class.java))
            }
            skipPassCode = false
            mAppCallback?.onForeground()
        }
        mChangingConfig = false
        mActivityCallback?.onStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        mActivityCallback?.onResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        mActivityCallback?.onPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        mActivityCallback?.onStopped(activity)
        mChangingConfig = activity.isChangingConfigurations
        if (--mStartedCount == 0 && !mChangingConfig) {
            mBackgroundSince = SystemClock.elapsedRealtime()
            mAppCallback?.onBackground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        mActivityCallback?.onSaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivityCallback?.onDestroyed(activity)
    }

    /** The passcode was entered: the app is open until it is away long enough again. */
    internal fun onUnlocked() {
        mBackgroundSince = SystemClock.elapsedRealtime()
    }

    companion object {
        private const val MINUTE_MILLIS = 60_000L
        private val sInstance = PassCodeObserver()

        @JvmStatic
        fun getInstance(): PassCodeObserver = sInstance

        @JvmStatic
        fun register(app: Application, appCallback: AppCallback, activityCallback: ActivityCallback) {
            PassCodeSettings.init(app)
            sInstance.mAppCallback = appCallback
            sInstance.mActivityCallback = activityCallback
            // a new registration knows no activity yet: the app is starting
            sInstance.mStartedCount = 0
            sInstance.mChangingConfig = false
            sInstance.mBackgroundSince = -1L
            app.registerActivityLifecycleCallbacks(sInstance)
        }

        @JvmStatic
        fun unregister(app: Application) {
            app.unregisterActivityLifecycleCallbacks(sInstance)
            sInstance.mAppCallback = null
            sInstance.mActivityCallback = null
        }
    }
}
