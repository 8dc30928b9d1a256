package com.zalvono.dsdrive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalvono.dsdrive.databinding.ActivityPreferenceBinding
import com.zalvono.dsdrive.fragment.SettingsFragment
import com.zalvono.sylibx.ui.style.InsetsHelper

/**
 * A settings page (one of SettingsFragment's pages, the extra [EXTRA_PAGE]; none: the app's
 * settings) as a screen of its own. The pages it opens come over it in its main content.
 */
class DisplayPreferenceActivity : BaseActivity() {

    private lateinit var binding: ActivityPreferenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.mainContent.id, DisplayFragment())
                .commit()
        }
    }

    /** The page's toolbar takes the top inset. */
    override fun applyInsetsToContentView(view: View) {
        InsetsHelper.applyWindowInsets(view, InsetsHelper.Direction.HORIZONTAL or InsetsHelper.Direction.BOTTOM)
    }

    /** The screen's first page, named by the activity's extra; its back arrow ends the screen. */
    class DisplayFragment : SettingsFragment() {
        override val page: String
            get() = activity?.intent?.getStringExtra(EXTRA_PAGE) ?: PAGE_SETTINGS

        override fun close() {
            activity?.finish()
        }
    }

    companion object {
        const val EXTRA_PAGE = "page"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, page: String = SettingsFragment.PAGE_SETTINGS): Intent =
            Intent(context, DisplayPreferenceActivity::class.java).putExtra(EXTRA_PAGE, page)
    }
}
