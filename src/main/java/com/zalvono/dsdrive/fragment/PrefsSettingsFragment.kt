/*
 * Builds the settings screen from a preference resource, shows or hides rows by login state and
 * wires the rows' listeners. Fields are injected in onCreate before the superclass's creation,
 * then onCreatePreferences calls setupPreferences on the built screen. onStart and onStop act only
 * while logged in. onStart starts the quota and open-over-HTTP helpers for rows the screen holds,
 * and may send the user to fix a pending login error. onStop releases the quota helper again. Row
 * clicks open subpages through openPage, either in a hosting SettingsFragment or by replacing this
 * fragment.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.MainActivity
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.OpenOverHttpPreferenceHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.LoginExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The app's settings: storage usage, dark mode (applied at once), offline access over Wi-Fi only,
 * HEIC previews, open over HTTP, the passcode, the cache and advanced pages, the version and the
 * update (the latest version's row when one is out).
 */
open class PrefsSettingsFragment : BasePreferenceFragment() {
    /**
     * Lazy, so the quota helper is made only on the first get(). onStart and onStop reach that
     * call only while logged in and only with the quota category on the screen.
     */
    @Inject
    lateinit var mLazyQuotaUsagePreferenceHelper: Lazy<QuotaUsagePreferenceHelper>

    @Inject
    lateinit var mLazyOpenOverHttpPreferenceHelper: Lazy<OpenOverHttpPreferenceHelper>

    @Inject
    lateinit var mLazyNotLoginExceptionHelper: Lazy<NotLoginExceptionHelper>

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mLazyServerInfoManager: Lazy<ServerInfoManager>

    @Inject
    lateinit var mLazyShowCategoryManager: Lazy<ShowCategoryManager>

    @Inject
    lateinit var mLoginExceptionInterpreter: LoginExceptionInterpreter

    /**
     * The preference resource this screen is built from. The advanced page overrides it and still
     * runs this class's setup.
     */
    override val preferenceRes: Int
        get() = R.xml.pref_settings

    /**
     * Injection comes first so the lateinit fields are set before super.onCreate and any
     * preference setup it leads to. Reading an unset lateinit throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        setupPreferences()
    }

    /**
     * Each row is found by key through a safe call, so a row missing from the loaded resource is
     * skipped. A subclass calls this first and then wires its own rows.
     */
    protected open fun setupPreferences() {
        val login = mWorkEnvironment.isLogin
        findPreference<PreferenceCategory>(QuotaUsagePreferenceHelper.KEY_CATEGORY)?.isVisible = login
        // findPreference also finds a hidden row, so onStart still starts the open-over-HTTP
        // helper while logged in.
        findPreference<Preference>(PreferenceUtilities.KEY_OPEN_OVER_HTTP)?.isVisible = false
        findPreference<ListPreference>(PreferenceUtilities.KEY_DARK_MODE)?.let { darkMode ->
            if (darkMode.value == null) darkMode.value = getString(R.string.prefs_dark_mode_setting_off)
            // The listener writes the new value itself, then calls setupDarkMode with the off
            // label. It returns false so the framework does not store the value a second time.
            darkMode.setOnPreferenceChangeListener { _, newValue ->
                darkMode.value = newValue as String
                mPreferenceUtilities.setupDarkMode(getString(R.string.prefs_dark_mode_setting_off))
                false
            }
        }
        findPreference<Preference>(KEY_CACHE)?.setOnPreferenceClickListener { openPage(SettingsFragment.PAGE_CACHE) }
        findPreference<Preference>(KEY_ADVANCED)?.setOnPreferenceClickListener { openPage(SettingsFragment.PAGE_ADVANCED) }
        findPreference<Preference>(KEY_QUOTA)?.let {
            it.isVisible = login
            it.setOnPreferenceClickListener { openPage(SettingsFragment.PAGE_QUOTA) }
        }
        findPreference<Preference>(KEY_VERSION)?.summary = mAppInfoHelper.packageVersionWithBuild
        // the latest version's row, from the update manager of the main screen that shows these settings
        findPreference<PreferenceCategory>(KEY_UPDATE)?.let { category ->
            (activity as? MainActivity)?.mAppUpdateManager?.initPreference(login, requireActivity(), category)
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged out, neither helper is started and no login error is handled.
        if (!mWorkEnvironment.isLogin) return
        if (findPreference<PreferenceCategory>(QuotaUsagePreferenceHelper.KEY_CATEGORY) != null) {
            mLazyQuotaUsagePreferenceHelper.get().init()
        }
        if (findPreference<Preference>(PreferenceUtilities.KEY_OPEN_OVER_HTTP) != null) {
            mLazyOpenOverHttpPreferenceHelper.get().init()
        }
        val helper = mLazyNotLoginExceptionHelper.get()
        val exception = helper.notLoginException
        // Acts only when a login error is pending and the helper says its dialog should be shown
        // now.
        if (exception != null && helper.isToShowDialogActively(exception)) {
            helper.fixLoginError(exception)
        }
    }

    override fun onStop() {
        // Uses the same two conditions as the quota helper's init in onStart.
        if (mWorkEnvironment.isLogin && findPreference<PreferenceCategory>(QuotaUsagePreferenceHelper.KEY_CATEGORY) != null) {
            mLazyQuotaUsagePreferenceHelper.get().release()
        }
        super.onStop()
    }

    /**
     * Returns true in both branches, so the click counts as handled. Outside a SettingsFragment,
     * it swaps the page into this fragment's container and adds the swap to the back stack, so
     * back returns here. commitAllowingStateLoss lets the commit go ahead even after state has
     * been saved.
     */
    private fun openPage(page: String): Boolean {
        val host = parentFragment
        if (host is SettingsFragment) {
            host.openPage(page)
        } else {
            parentFragmentManager.beginTransaction()
                .replace(id, SettingsFragment.preferencesOf(page))
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
        return true
    }

    /**
     * These keys must match the keys in the preference resources, or the lookups in
     * setupPreferences find no row.
     */
    companion object {
        const val KEY_CACHE = "cache"
        const val KEY_ADVANCED = "advanced"
        const val KEY_QUOTA = "storage_usage"
        const val KEY_VERSION = "version"
        const val KEY_UPDATE = "update"

        @JvmStatic
        fun newInstance(): PrefsSettingsFragment = PrefsSettingsFragment()
    }
}
