/*
 * Drives DriveV3WizardFragment as a dialog on a bare AppCompatActivity host. show replaces the
 * app's injector with one that supplies a new ServerInfoManager, subscribes to observableFinish,
 * shows the wizard and idles the main looper so the view exists. Each test then takes either the
 * done path or the later path. It checks the finish value emitted and that the fragment is gone.
 */
package com.zalvono.dsdrive.weblogin

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment
import com.zalvono.dsdrive.fragment.DriveV3WizardFragment_MembersInjector
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Drive first-run wizard: next through its pages to done; later skips it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class WizardTest {
    /**
     * The Config runs the test under InjectingApp, so this cast holds and the injector can be
     * replaced.
     */
    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    /**
     * The theme is set on the activity before setup, so views inflate with the app theme.
     */
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(R.style.AppTheme)
    }.setup().get()

    private fun show(): Pair<DriveV3WizardFragment, MutableList<Boolean>> {
        // Only a DriveV3WizardFragment target gets its member injected; any other target is left
        // as it is.
        app.injector = AndroidInjector { target ->
            if (target is DriveV3WizardFragment) DriveV3WizardFragment_MembersInjector.injectMServerInfoManager(target, ServerInfoManager(app))
        }
        val wizard = DriveV3WizardFragment.newInstance()
        val results = mutableListOf<Boolean>()
        // Each finish value is appended, so a one-entry list shows the wizard finished exactly
        // once.
        wizard.observableFinish.subscribe { results.add(it) }
        wizard.show(host.supportFragmentManager, "wizard")
        // Idling runs the pending fragment transaction, which requireView in the tests depends on.
        shadowOf(Looper.getMainLooper()).idle()
        return wizard to results
    }

    @Test
    fun nextThroughThePagesToDone() {
        val (wizard, results) = show()
        val root = wizard.requireView()
        val next = root.findViewById<View>(R.id.button_next)
        val done = root.findViewById<View>(R.id.button_done)
        assertEquals(View.GONE, done.visibility)
        // Two taps on next pass the pages before the last one; done stays hidden until then.
        next.performClick()
        next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, done.visibility)
        assertEquals(View.GONE, next.visibility)
        done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The done path emits true; the later test expects false.
        assertEquals(listOf(true), results)
        // A null lookup by tag shows the dialog was dismissed and removed from the manager.
        assertNull(host.supportFragmentManager.findFragmentByTag("wizard"))
    }

    @Test
    fun laterSkipsTheWizard() {
        val (wizard, results) = show()
        wizard.requireView().findViewById<View>(R.id.button_later).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), results)
        assertNull(host.supportFragmentManager.findFragmentByTag("wizard"))
    }
}
