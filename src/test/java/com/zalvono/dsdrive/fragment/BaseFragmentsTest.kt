/*
 * Checks BaseDialogFragment's back handling and window animation through a small subclass shown in
 * a themed AppCompatActivity. It also creates a BackupCenterSettingFragment with injection wired
 * by hand, to see which entries it shows. The host activity is built once per test instance as a
 * field. Each sheet is shown by tag, and the main looper is idled before its dialog is read.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import dagger.android.AndroidInjector
import com.zalvono.dsdrive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class BaseFragmentsTest {
    /**
     * Counts backPress calls before passing on to the base class, so a test can tell that back
     * went through it.
     */
    class Sheet : BaseDialogFragment() {
        var backs = 0
        /**
         * This value is the one the animation test pairs with
         * dialogFragmentAnimationSlideFromMiddle.
         */
        override fun getAnimationType() = 2
        override fun backPress() {
            backs++
            super.backPress()
        }
    }

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
    }.setup().get()

    private fun showSheet(): Sheet {
        val sheet = Sheet()
        sheet.show(host.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun backOnTheDialogGoesThroughBackPressAndDismisses() {
        val sheet = showSheet()
        (sheet.dialog as ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // Idling runs the dismiss that the back press set off. The counter then shows that back
        // went through backPress exactly once.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sheet.backs)
        // Finding nothing by tag shows that the fragment was removed, not merely that its dialog
        // was hidden.
        assertNull(host.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun animationTypeTwoSlidesFromTheMiddle() {
        val window = showSheet().dialog!!.window!!
        assertEquals(R.style.dialogFragmentAnimationSlideFromMiddle, window.attributes.windowAnimations)
    }

    @Test
    fun backupCenterBuildsItsEntriesFromTheXmlAndTheServer() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        // commit() writes synchronously, so the flag is stored before the fragment below is
        // created.
        app.getSharedPreferences(ServerInfoManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(ServerInfoManager.KEY_SUPPORT_COLLECTION, true).commit()
        val defaults = PreferenceManager.getDefaultSharedPreferences(app)
        // Photo backup is switched on in the default preferences, under the key of the entry
        // checked later.
        defaults.edit().putBoolean("photo_backup_enabled", true).commit()
        val serverInfo = ServerInfoManager(app)
        // Every injection target is cast to BackupCenterSettingFragment, so any other target would
        // throw ClassCastException.
        app.injector = AndroidInjector {
            BackupCenterSettingFragment_MembersInjector.create(
                { PreferenceUtilities(defaults, RxSharedPreferences.create(defaults)) },
                { ShowCategoryManager(serverInfo) },
                { serverInfo }
            ).injectMembers(it as BackupCenterSettingFragment)
        }
        val center = BackupCenterSettingFragment()
        // commitNow attaches the fragment synchronously, so its preferences can be looked up on
        // return without idling.
        host.supportFragmentManager.beginTransaction().add(center, "center").commitNow()

        val photo = center.findPreference<Preference>("photo_backup_enabled")!!
        assertTrue(photo.isVisible)
        // The photo entry shows the enabled summary, while sync_enabled stays hidden.
        assertEquals(app.getString(R.string.backup_enabled), photo.summary)
        assertFalse(center.findPreference<Preference>("sync_enabled")!!.isVisible)
    }
}
