package com.zalvono.dsdrive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ActivityPreferenceBinding
import com.zalvono.dsdrive.fragment.BaseNavigationFragment
import com.zalvono.dsdrive.fragment.BasePreferenceFragment
import com.zalvono.dsdrive.fragment.SettingsFragment

/**
 * One settings page (SettingsFragment's pages: settings, advanced, cache, storage usage) as a
 * screen of its own, for where the main screen is not at hand; the back arrow closes it.
 */
class DisplayPreferenceActivity : BaseActivity() {

    private lateinit var binding: ActivityPreferenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            val page = intent.getStringExtra(EXTRA_PAGE) ?: SettingsFragment.PAGE_SETTINGS
            val fragment = DisplayFragment.newInstance(page)
            // Primary: back first steps out of a page that a list opened in its place.
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commit()
        }
    }

    /** The page's toolbar and list; its back arrow ends the screen. */
    class DisplayFragment : BaseNavigationFragment() {
        private val page: String
            get() = arguments?.getString(EXTRA_PAGE) ?: SettingsFragment.PAGE_SETTINGS

        override val titleRes: Int
            get() = SettingsFragment.titleOf(page)

        override val preferenceFragment: BasePreferenceFragment
            get() = SettingsFragment.preferencesOf(page)

        override fun setupToolbar(toolbar: Toolbar) {
            super.setupToolbar(toolbar)
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            toolbar.setNavigationOnClickListener {
                mSubjectOnClickNavigation.onNext(true)
                activity?.finish()
            }
        }

        companion object {
            fun newInstance(page: String): DisplayFragment = DisplayFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_PAGE, page) }
            }
        }
    }

    companion object {
        const val EXTRA_PAGE = "page"

        @JvmStatic
        fun newIntent(context: Context, page: String): Intent =
            Intent(context, DisplayPreferenceActivity::class.java).putExtra(EXTRA_PAGE, page)
    }
}
