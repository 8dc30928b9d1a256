/*
 * Keeps debug switches in a private SharedPreferences file: unlimited logging, WebView debugging
 * and the sleep-time backup mask. In debug builds, WebView debugging defaults to on and can't be
 * stored as off. applyWebViewDebugSafely pushes the stored value into WebView and reports failures
 * by toast and log.
 */
package com.zalvono.dsdrive.util

import android.content.Context
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.edit
import com.zalvono.sylibx.applog.core.SyLog

object DebugUtils {

    private const val PREF_DEBUG = "DebugPrefs"
    private const val KEY_UNLIMITED_LOG = "unlimited_log"
    private const val KEY_WEB_VIEW_DEBUG = "webview_debug"
    private const val KEY_REMOVE_SLEEP_TIME_BACKUP_MASK = "remove_sleep_time_backup_mask"

    private fun getPrefs(context: Context) = context.getSharedPreferences(PREF_DEBUG, Context.MODE_PRIVATE)

    fun isUnlimitedLog(context: Context): Boolean = getPrefs(context).getBoolean(KEY_UNLIMITED_LOG, false)

    fun setUnlimitedLog(context: Context, newValue: Boolean) {
        getPrefs(context).edit {
            putBoolean(KEY_UNLIMITED_LOG, newValue)
        }
    }

    /**
     * With nothing stored, the value follows the build type.
     */
    fun isWebViewDebugEnabled(context: Context): Boolean =
        getPrefs(context).getBoolean(KEY_WEB_VIEW_DEBUG, ObjectProvider.provideIsDebugBuild())

    fun setWebViewDebugEnabled(context: Context, newValue: Boolean) {
        getPrefs(context).edit {
            // A debug build always stores true here, whatever newValue is.
            putBoolean(KEY_WEB_VIEW_DEBUG, ObjectProvider.provideIsDebugBuild() || newValue)
        }
    }

    /**
     * Apply current stored WebView debugging value, but can show toast if any error happen.
     *
     * @param context Caller context
     * @param forceShowError Always show toast when it has error case, even if the value is false
     */
    fun applyWebViewDebugSafely(context: Context, forceShowError: Boolean = false) {
        // The application context, when present, is used for both the preference read and the
        // toast.
        val appContextWrap = context.applicationContext ?: context
        val expectedEnable = isWebViewDebugEnabled(appContextWrap)
        try {
            WebView.setWebContentsDebuggingEnabled(expectedEnable)
        } catch (t: Throwable) {
            // A failed disable stays silent unless forceShowError is set, while a failed enable is
            // always shown.
            if (forceShowError || expectedEnable) {
                val message = "Oops, ${if (expectedEnable) "enable" else "disable"} WebView debug failed."
                Toast.makeText(appContextWrap, message, Toast.LENGTH_LONG).show()
                SyLog.w(message, t)
            }
        }
    }

    fun isRemoveSleepTimeMaskEnable(context: Context): Boolean = getPrefs(context).getBoolean(KEY_REMOVE_SLEEP_TIME_BACKUP_MASK, false)

    fun setRemoveSleepTimeMaskEnable(context: Context, newValue: Boolean) {
        getPrefs(context).edit {
            putBoolean(KEY_REMOVE_SLEEP_TIME_BACKUP_MASK, newValue)
        }
    }
}
