/*
 * Drives the settings pages through Robolectric with injection wired by hand. The @Before step
 * swaps the app's injector so that each BaseActivity, BaseNavigationFragment and
 * PrefsSettingsFragment receives managers held as fields of the test. The first test hosts a
 * SettingsFragment in a plain AppCompatActivity and follows the advanced entry to a second
 * SettingsFragment added under the tag "popup". The second test starts DisplayPreferenceActivity
 * from its intent, and there the advanced list replaces the first list inside the same page. Each
 * step that commits fragments or clicks is followed by idling the main looper, because the
 * assertions read state that exists only after the queued work has run.
 */
package com.zalvono.dsdrive.fragment

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.BaseActivity
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector
import com.zalvono.dsdrive.activity.DisplayPreferenceActivity
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.util.DebugUtils
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import dagger.Lazy
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings screens as the app reaches them: a settings page opens the advanced page over
 * itself, whose switches set what the app reads; the page as a screen of its own ends with its
 * arrow. Signed out, so no server is asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class AdvancedSettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    /**
     * These managers are built once per test instance, so every activity and fragment injected
     * during a test shares the same objects.
     */
    private val statusManager = AppStatusManager(app)
    private val environment = DriveWorkEnvironment(app)
    private val serverInfo = ServerInfoManager(app)

    @Before
    fun injectAsTheGraphDoes() {
        // Registers and creates SynoContextProvider through Robolectric, as the platform would at
        // app start, before any screen is built.
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
        val defaults = PreferenceManager.getDefaultSharedPreferences(app)
        // One PreferenceUtilities over the default shared preferences, handed to every
        // PrefsSettingsFragment the test creates.
        val preferenceUtilities = PreferenceUtilities(defaults, RxSharedPreferences.create(defaults))
        // Dispatches on the target's type, and `when` takes the first branch that matches. A
        // target matching no branch is left uninjected. The BaseActivity branch feeds the
        // generated members injector providers written as lambdas, and it builds a new
        // ShowCategoryManager on each call.
        app.injector = AndroidInjector { target ->
            when (target) {
                is BaseActivity -> BaseActivity_MembersInjector.create(
                    { statusManager }, { environment }, { ShowCategoryManager(serverInfo) }
                ).injectMembers(target)
                is BaseNavigationFragment -> {
                    // BaseNavigationFragment gets its fields set directly. The status manager is
                    // wrapped in a dagger Lazy that returns the shared instance.
                    target.mWorkEnvironment = environment
                    target.mLazyAppStatusManager = Lazy { statusManager }
                }
                is PrefsSettingsFragment -> {
                    PrefsSettingsFragment_MembersInjector.injectMWorkEnvironment(target, environment)
                    PrefsSettingsFragment_MembersInjector.injectMAppInfoHelper(target, AppInfoHelper(app))
                    PrefsSettingsFragment_MembersInjector.injectMPreferenceUtilities(target, preferenceUtilities)
                }
            }
        }
    }

    /**
     * Runs every task queued on the paused main looper. Fragment transactions and posted click
     * work take effect only after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the toolbar's navigation arrow as its only ImageButton child. single() throws if there
     * are none or several.
     */
    private fun Toolbar.clickArrow() {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        idle()
    }

    @Test
    fun settingsPageOpensTheAdvancedPageOverItselfAndItsArrowTakesItOff() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so the AppCompat views inflated during creation resolve
        // the theme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // Gives the bare activity a container with main_content, the id this test adds the first
        // page into.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.main_content })
        val manager = activity.supportFragmentManager
        val settings = SettingsFragment.newInstance()
        // The page goes on the back stack of the activity's manager, the same manager the advanced
        // page is later found in.
        manager.beginTransaction().add(R.id.main_content, settings).addToBackStack(null).commit()
        idle()
        assertEquals(app.getString(R.string.navi_setting), settings.toolbar.title)

        // The settings page holds its preference list as its only child fragment.
        val list = settings.childFragmentManager.fragments.single() as PrefsSettingsFragment
        list.findPreference<Preference>(PrefsSettingsFragment.KEY_ADVANCED)!!.performClick()
        idle()
        // The advanced page is a second SettingsFragment in the activity's manager, found by the
        // tag it was added under.
        val advanced = manager.findFragmentByTag("popup") as SettingsFragment
        assertEquals(app.getString(R.string.str_advanced_settings), advanced.toolbar.title)
        val switches = advanced.childFragmentManager.fragments.single() as PrefsSettingsAdvFragment

        // No idle separates the switch click from the second check, so DebugUtils reports the new
        // value as soon as the click returns.
        assertFalse(DebugUtils.isUnlimitedLog(app))
        switches.findPreference<SwitchPreferenceCompat>(PrefsSettingsAdvFragment.KEY_UNLIMITED_LOG)!!.performClick()
        assertTrue(DebugUtils.isUnlimitedLog(app))

        // The arrow removes only the advanced page, and the first page stays added.
        advanced.toolbar.clickArrow()
        assertFalse(advanced.isAdded)
        assertTrue(settings.isAdded)
    }

    @Test
    fun pageNamedByTheExtraShowsAsItsOwnScreenBackStepsOutOfAnOpenedPageAndTheArrowEndsIt() {
        // The page name travels as an extra, and DisplayPreferenceActivity shows the page it
        // names.
        val intent = DisplayPreferenceActivity.newIntent(app, SettingsFragment.PAGE_SETTINGS)
        val controller = Robolectric.buildActivity(DisplayPreferenceActivity::class.java, intent)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        idle()
        // The activity hosts a DisplayFragment in main_content, and that fragment holds the
        // settings list as its only child.
        val page = activity.supportFragmentManager.findFragmentById(R.id.main_content)
            as DisplayPreferenceActivity.DisplayFragment
        assertEquals(app.getString(R.string.navi_setting), page.toolbar.title)
        val list = page.childFragmentManager.fragments.single() as PrefsSettingsFragment
        list.findPreference<Preference>(PrefsSettingsFragment.KEY_ADVANCED)!!.performClick()
        idle()
        // Unlike the first test, the advanced list replaces the settings list in the same page's
        // child manager instead of opening a new page.
        val switches = page.childFragmentManager.fragments.single() as PrefsSettingsAdvFragment
        val webView = switches.findPreference<SwitchPreferenceCompat>(PrefsSettingsAdvFragment.KEY_WEBVIEW_DEBUG)!!
        assertFalse(webView.isChecked)
        webView.performClick()
        assertTrue(webView.isChecked)
        // The switch and DebugUtils agree right after the click, with no idling in between.
        assertTrue(DebugUtils.isWebViewDebugEnabled(app))
        // A debug build can't turn it off, and the switch says so.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        webView.performClick()
        assertTrue(webView.isChecked)

        // Back is sent through the activity's dispatcher. It pops the advanced list inside the
        // page and does not finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertFalse(page.childFragmentManager.fragments.single() is PrefsSettingsAdvFragment)

        // With only the settings list left, the arrow finishes the activity instead of stepping
        // back.
        page.toolbar.clickArrow()
        assertTrue(activity.isFinishing)
    }
}
