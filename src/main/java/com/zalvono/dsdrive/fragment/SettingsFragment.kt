/*
 * Picks one settings screen by a page key held in the arguments. The key gives both the title and
 * the preference fragment shown under the toolbar, and openPage stacks another page over this one.
 * Any key other than the four known ones falls back to the main settings.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R

/**
 * A settings page with its toolbar over one preference list: the app's settings, the advanced
 * ones, the cache or the storage usage ([page]); the back arrow closes it.
 */
class SettingsFragment : BaseNavigationFragment() {

    /**
     * No arguments, or no key in them, read as PAGE_SETTINGS.
     */
    private val page: String
        get() = arguments?.getString(KEY_PAGE) ?: PAGE_SETTINGS

    override val titleRes: Int
        get() = titleOf(page)

    /**
     * Each read builds a new fragment from preferencesOf.
     */
    override val preferenceFragment: BasePreferenceFragment
        get() = preferencesOf(page)

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener {
            // Subscribers hear of the tap before the pop. isAdded keeps parentFragmentManager from
            // being read once the fragment is detached, where that read throws.
            mSubjectOnClickNavigation.onNext(true)
            if (isAdded) parentFragmentManager.popBackStack()
        }
    }

    /** Opens another settings page over this one. */
    fun openPage(page: String) {
        showPopupFragment(newInstance(page))
    }

    companion object {
        private const val KEY_PAGE = "page"
        const val PAGE_SETTINGS = "settings"
        const val PAGE_ADVANCED = "advanced"
        const val PAGE_CACHE = "cache"
        const val PAGE_QUOTA = "quota"

        /**
         * For example, PAGE_CACHE gives type_cache, while any unknown key gives navi_setting,
         * matching the PrefsSettingsFragment that preferencesOf gives it.
         */
        fun titleOf(page: String): Int = when (page) {
            PAGE_ADVANCED -> R.string.str_advanced_settings
            PAGE_CACHE -> R.string.type_cache
            PAGE_QUOTA -> R.string.str_storage_usage
            else -> R.string.navi_setting
        }

        fun preferencesOf(page: String): BasePreferenceFragment = when (page) {
            PAGE_ADVANCED -> PrefsSettingsAdvFragment()
            PAGE_CACHE -> PrefsCacheFragment()
            PAGE_QUOTA -> PrefsQuotaUsageFragment.newInstance()
            else -> PrefsSettingsFragment()
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(page: String = PAGE_SETTINGS): SettingsFragment = SettingsFragment().apply {
            arguments = Bundle().apply { putString(KEY_PAGE, page) }
        }
    }
}
