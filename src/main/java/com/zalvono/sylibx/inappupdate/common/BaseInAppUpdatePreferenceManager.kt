/*
 * Adds an in-app update section to a settings screen, with one initPreference overload for
 * androidx.preference and one for the framework android.preference classes. Each overload reads
 * the stored "check automatically" flag. When it is set, the overload asks the subclass's
 * checkLatestApkVersion to report through a CallBack, and only onUpdateAvailable appends a "latest
 * version" entry whose click hands the download URL to updateToLatestApk. Each overload also
 * attaches a listener to the check_automatic toggle that writes the user's new choice back through
 * PreferencesHelper. Subclasses supply the version check and the update action.
 */
package com.zalvono.sylibx.inappupdate.common

import android.app.Activity
import android.content.Context
import android.preference.PreferenceCategory

import androidx.preference.Preference
import androidx.preference.TwoStatePreference

import com.zalvono.sylibx.inappupdate.common.helper.PreferencesHelper
import com.zalvono.sylibx.inappupdate.common.model.ApkDownloadInfoVo

/**
 * Adds the in-app update entries to a preference category.
 * Every step exists for both androidx.preference and the framework android.preference classes.
 */
abstract class BaseInAppUpdatePreferenceManager(context: Context) {

    /**
     * Strings for the added entry are read from this application context, not from the activity
     * passed to each call.
     */
    val appContext: Context = context.applicationContext
    val preferencesHelper = PreferencesHelper.getInstance(context)

    /**
     * Re-read from PreferencesHelper on every access, so a change saved by the toggle listener is
     * seen by the next initPreference call.
     */
    val checkAutomatically: Boolean
        get() = preferencesHelper.checkAutomatically

    open fun initPreference(
        isCurrentLogin: Boolean,
        activity: Activity,
        updatePreferenceCategory: androidx.preference.PreferenceCategory,
    ) {
        // When the flag is false no version check runs and no entry is added, but the toggle
        // listener below is still attached.
        if (checkAutomatically) {
            addVersionPreferenceIfNecessary(isCurrentLogin, activity, updatePreferenceCategory)
        }

        // The listener returns the result of setCheckAutomaticallyAndUpdateState, so a non-Boolean
        // value rejects the change. If the category has no TwoStatePreference with this key, the
        // safe call leaves no listener attached.
        Preference.OnPreferenceChangeListener { _, newValue ->
            setCheckAutomaticallyAndUpdateState(newValue)
        }.also { listener ->
            updatePreferenceCategory.findPreference<TwoStatePreference>(KEY_CHECK_AUTOMATIC)
                ?.onPreferenceChangeListener = listener
        }
    }

    /**
     * A Boolean is saved and true is returned, so the preference library accepts the new state.
     * Any other type saves nothing and returns false, which keeps the old state.
     */
    private fun setCheckAutomaticallyAndUpdateState(newValue: Any): Boolean {
        return (newValue as? Boolean)?.let { result ->
            setCheckAutomatically(result)
            true
        } ?: false
    }

    /**
     * Add version preference only if APP not up-to-date.
     */
    private fun addVersionPreferenceIfNecessary(
        isCurrentLogin: Boolean,
        activity: Activity,
        updatePreferenceCategory: androidx.preference.PreferenceCategory,
    ) {
        checkLatestApkVersion(
            object : CallBack {
                // A mutable copy of the login flag that the subclass can read and overwrite
                // through the CallBack. Nothing else in this manager reads it.
                private var currentLogin = isCurrentLogin

                override fun onUpdateAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) {
                    addVersionPreference(activity, updatePreferenceCategory, apkDownloadInfoVo.downloadUrl)
                }

                // When no update is available the category is left unchanged.
                override fun onUpdateNotAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) = Unit

                override fun isCurrentLogin(): Boolean = currentLogin

                override fun setCurrentLogin(currentLogin: Boolean) {
                    this.currentLogin = currentLogin
                }

                // The logout hook does nothing on the settings screen.
                override fun doLogoutIfDenyImmediateUpdate() = Unit
            },
            activity,
        )
    }

    private fun addVersionPreference(
        activity: Activity,
        updatePreferenceCategory: androidx.preference.PreferenceCategory,
        downloadUrl: String?,
    ) {
        androidx.preference.Preference(activity).apply {
            title = appContext.getString(R.string.update_latest_version)
            // Turning off icon space lets the title line up without an empty icon column. The
            // framework overload does not set this.
            isIconSpaceReserved = false
        }.let { versionPreference ->
            try {
                updatePreferenceCategory.addPreference(versionPreference)

                setVersionPreferenceClickListener(versionPreference, downloadUrl, activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setVersionPreferenceClickListener(
        versionPreference: androidx.preference.Preference,
        downloadUrl: String?,
        activity: Activity,
    ) {
        // Returning true marks the click as handled. downloadUrl may be null and is passed on
        // unchanged.
        versionPreference.setOnPreferenceClickListener {
            updateToLatestApk(downloadUrl, activity)
            true
        }
    }

    open fun initPreference(
        isCurrentLogin: Boolean,
        activity: Activity,
        updatePreferenceCategory: PreferenceCategory,
    ) {
        if (checkAutomatically) {
            addVersionPreferenceIfNecessary(isCurrentLogin, activity, updatePreferenceCategory)
        }

        // The framework lookup returns a plain Preference, and the listener is set on it directly
        // with the same Boolean handling as the androidx path.
        updatePreferenceCategory.findPreference(KEY_CHECK_AUTOMATIC)
            .setOnPreferenceChangeListener { _, newValue ->
                setCheckAutomaticallyAndUpdateState(newValue)
            }
    }

    /**
     * Add version preference only if APP not up-to-date.
     */
    private fun addVersionPreferenceIfNecessary(
        isCurrentLogin: Boolean,
        activity: Activity,
        updatePreferenceCategory: PreferenceCategory,
    ) {
        checkLatestApkVersion(
            object : CallBack {
                private var currentLogin = isCurrentLogin

                override fun onUpdateAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) {
                    addVersionPreference(activity, updatePreferenceCategory, apkDownloadInfoVo.downloadUrl)
                }

                override fun onUpdateNotAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) = Unit

                override fun isCurrentLogin(): Boolean = currentLogin

                override fun setCurrentLogin(currentLogin: Boolean) {
                    this.currentLogin = currentLogin
                }

                override fun doLogoutIfDenyImmediateUpdate() = Unit
            },
            activity,
        )
    }

    private fun addVersionPreference(
        activity: Activity,
        updatePreferenceCategory: PreferenceCategory,
        downloadUrl: String?,
    ) {
        android.preference.Preference(activity).apply {
            title = appContext.getString(R.string.update_latest_version)
        }.let { versionPreference ->
            try {
                updatePreferenceCategory.addPreference(versionPreference)

                setVersionPreferenceClickListener(versionPreference, downloadUrl, activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setVersionPreferenceClickListener(
        versionPreference: android.preference.Preference,
        downloadUrl: String?,
        activity: Activity,
    ) {
        versionPreference.setOnPreferenceClickListener {
            updateToLatestApk(downloadUrl, activity)
            true
        }
    }

    /**
     * Implementations report the outcome through callBack. Only onUpdateAvailable changes the
     * category here.
     */
    abstract fun checkLatestApkVersion(callBack: CallBack, activity: Activity)

    /**
     * Called from the version entry's click with the downloadUrl taken from the ApkDownloadInfoVo
     * given to onUpdateAvailable.
     */
    abstract fun updateToLatestApk(
        downloadUrl: String?,
        activity: Activity,
    )

    /**
     * Lets checkLatestApkVersion report its result and read or update the login flag without
     * knowing which preference library is in use.
     */
    interface CallBack {

        fun onUpdateAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo)

        fun onUpdateNotAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo)

        fun isCurrentLogin(): Boolean

        fun setCurrentLogin(currentLogin: Boolean)

        fun doLogoutIfDenyImmediateUpdate()
    }

    private fun setCheckAutomatically(result: Boolean) {
        preferencesHelper.setCheckAutomatically(result)
    }

    /**
     * Writes straight through to PreferencesHelper. Nothing in this class reads the value back.
     */
    fun setIsNeedToCheckUpdateApp(isNeedToUpdateApp: Boolean) {
        preferencesHelper.setIsNeedToCheckUpdateApp(isNeedToUpdateApp)
    }

    companion object {
        /**
         * Both overloads look up the toggle by this key within the category they receive.
         */
        private const val KEY_CHECK_AUTOMATIC = "check_automatic"
    }
}
