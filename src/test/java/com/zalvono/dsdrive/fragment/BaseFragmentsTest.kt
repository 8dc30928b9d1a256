package com.zalvono.dsdrive.fragment

import android.os.Looper
import androidx.activity.ComponentDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import com.zalvono.dsdrive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseFragmentsTest {
    class Sheet : BaseDialogFragment() {
        var backs = 0
        override fun getAnimationType() = 2
        override fun backPress() {
            backs++
            super.backPress()
        }
    }

    class UsbPrefs : BasePreferenceFragment() {
        override val preferenceRes = R.xml.pref_usb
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sheet.backs)
        assertNull(host.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun animationTypeTwoSlidesFromTheMiddle() {
        val window = showSheet().dialog!!.window!!
        assertEquals(R.style.dialogFragmentAnimationSlideFromMiddle, window.attributes.windowAnimations)
    }

    @Test
    fun preferencesComeFromTheNamedXmlInOnCreate() {
        val prefs = UsbPrefs()
        host.supportFragmentManager.beginTransaction().add(prefs, "prefs").commitNow()
        assertNotNull(prefs.findPreference<Preference>("device_title"))
    }
}
