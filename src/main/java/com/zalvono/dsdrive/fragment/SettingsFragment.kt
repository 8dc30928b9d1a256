package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R

/**
 * A settings page: its toolbar over one preference list ([page]: the app's settings, the advanced
 * ones, the cache or the storage usage). A page that a list opens comes over this one; the back
 * arrow closes it.
 */
open class SettingsFragment : BaseNavigationFragment() {

    protected open val page: String
        get() = arguments?.getString(ARG_PAGE) ?: PAGE_SETTINGS

    override val titleRes: Int
        get() = titleOf(page)

    override val preferenceFragment: BasePreferenceFragment by lazy { preferencesOf(page) }

    override fun setupToolbar(toolbar: Toolbar) {
        super.setupToolbar(toolbar)
        toolbar.setNavigationIcon(R.drawable.toolbar_arrow_left)
        toolbar.setNavigationOnClickListener {
            mSubjectOnClickNavigation.onNext(true)
            close()
        }
    }

    /** Takes this page off the screen it was added to. */
    protected open fun close() {
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    /** Opens another settings page over this one. */
    fun openPage(page: String) {
        showPopupFragment(newInstance(page))
    }

    companion object {
        private const val ARG_PAGE = "page"
        const val PAGE_SETTINGS = "settings"
        const val PAGE_ADVANCED = "advanced"
        const val PAGE_CACHE = "cache"
        const val PAGE_QUOTA = "quota"

        @JvmStatic
        fun titleOf(page: String): Int = when (page) {
            PAGE_ADVANCED -> R.string.str_advanced_settings
            PAGE_CACHE -> R.string.type_cache
            PAGE_QUOTA -> R.string.str_storage_usage
            else -> R.string.settings
        }

        @JvmStatic
        fun preferencesOf(page: String): BasePreferenceFragment = when (page) {
            PAGE_ADVANCED -> PrefsSettingsAdvFragment()
            PAGE_CACHE -> PrefsCacheFragment()
            PAGE_QUOTA -> PrefsQuotaUsageFragment.newInstance()
            else -> PrefsSettingsFragment()
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(page: String = PAGE_SETTINGS): SettingsFragment = SettingsFragment().apply {
            arguments = Bundle().apply { putString(ARG_PAGE, page) }
        }
    }
}
