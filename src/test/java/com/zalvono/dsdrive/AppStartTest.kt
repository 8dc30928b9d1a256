package com.zalvono.dsdrive

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.manager.StatusManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule

/**
 * The app as a user starts it: the launcher of its own manifest, the login screen, the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val server = StubServerRule()

    @After
    fun tearDown() = AppStart.forgetSignIn()

    @Test
    fun startsAtLoginAndShowsMyDriveAfterLoggingIn() {
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        val app = AppStart()
        val login = app.launch()
        assertEquals("DriveLoginPortalActivity", login.javaClass.simpleName)

        val main = app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
        assertEquals("MainActivity", main.javaClass.simpleName)
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })
    }

    @Test
    fun theFilesTabListsTheSourcesAndOpensMyDrive() {
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        val app = AppStart()
        app.launch()
        val main = app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf("My drive", "Team folders")) })
        assertFalse(AppStart.visibleTexts(main).contains("Report.txt"))

        var row = AppStart.views(main.window.decorView).first { it is TextView && it.text == "My drive" }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })
    }
}

/** The steps of the app's start shared by the test and the start command. */
class AppStart {
    private val context = RuntimeEnvironment.getApplication()
    private val started = ArrayList<Activity>()

    init {
        forgetSignIn()
    }

    /** Starts the manifest's launcher and follows the screens it opens; the one on top is returned. */
    fun launch(): Activity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return follow(start(intent))
    }

    /** Fills the login screen as a user would and logs in; the screen that shows then is returned. */
    fun logIn(address: String, account: String, password: String): Activity {
        val portal = started.last()
        checkNotNull(portal.findViewById<View>(id("portal_login"))) { "not the login portal: " + visibleTexts(portal) }.performClick()
        val form = follow(portal)
        form.findViewById<TextView>(id("login_field_address")).text = address
        form.findViewById<TextView>(id("login_field_account")).text = account
        form.findViewById<TextView>(id("login_field_password")).text = password
        form.findViewById<View>(id("login_button")).performClick()
        check(waitFor { form.isFinishing }) { "login did not finish: " + visibleTexts(form) }
        return finishChain()
    }

    /**
     * Signs in with a station account from the login portal (the appliance sign-in) as a user would;
     * the screen that shows then, or the sign-in form when it did not finish.
     */
    fun signInToStation(account: String, password: String): Activity {
        checkNotNull(started.last().findViewById<View>(id("portal_station_login"))) { "not the login portal" }.performClick()
        val form = follow(started.last())
        form.findViewById<TextView>(id("login_field_account")).text = account
        val field = form.findViewById<TextView>(id("login_field_password"))
        field.text = password
        val toasts = ShadowToast.shownToastCount()
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return if (waitFor { form.isFinishing || ShadowToast.shownToastCount() > toasts } && form.isFinishing) finishChain() else form
    }

    private fun id(name: String) = context.resources.getIdentifier(name, "id", context.packageName)

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { started.add(it) }
    }

    /** Starts what the activity started, and so on, while something new was started. */
    private fun follow(activity: Activity): Activity {
        var top = activity
        while (true) {
            idle()
            val next = shadowOf(top).nextStartedActivityForResult ?: return top
            top = start(next.intent)
        }
    }

    /** Hands each finished activity's result to the one that started it, then follows what is started. */
    private fun finishChain(): Activity {
        while (started.isNotEmpty() && started.last().isFinishing) {
            val done = started.removeAt(started.size - 1)
            val caller = started.lastOrNull() ?: break
            val result = shadowOf(done)
            shadowOf(caller).receiveResult(done.intent, result.resultCode, result.resultIntent)
            idle()
        }
        val next = shadowOf(context).nextStartedActivity ?: return started.lastOrNull() ?: error("nothing is shown")
        return follow(start(next))
    }

    companion object {
        /** The sign-in lives in process-wide singletons, which outlast one test's application: a new process has none. */
        fun forgetSignIn() {
            StatusManager::class.java.getDeclaredField("loginUserManager")
                .apply { isAccessible = true }.set(StatusManager.getInstance(), null)
            DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager")
                .apply { isAccessible = true }.set(null, null)
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until the condition holds, for at most a minute (a loaded machine is slow). */
        fun waitFor(condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end) {
                idle()
                if (condition()) return true
                Thread.sleep(20)
            }
            return condition()
        }

        fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

        /** The texts a user sees on the activity's screen, top to bottom. */
        fun visibleTexts(activity: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}
