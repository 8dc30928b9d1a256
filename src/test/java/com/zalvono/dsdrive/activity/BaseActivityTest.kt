/*
 * Runs a small BaseActivity subclass under Robolectric, with its members injected through
 * InjectingApp's replaceable injector, and checks two behaviours. The first is who shows app
 * status messages, depending on whether the work environment reports a successful login. The
 * second is that system-bar insets are added to the content view's padding. start() must set the
 * login flag and install the injector before the activity is built and set up. Any injection the
 * screen performs during setup then sees this test's status manager and environment.
 */
package com.zalvono.dsdrive.activity

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.RealWorkEnvironment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** An application that injects activities the way the app's Dagger injector does. */
class InjectingApp : Application(), HasAndroidInjector {
    /**
     * Defaults to an injector that does nothing; start() replaces it before each screen is built.
     */
    var injector = AndroidInjector<Any> { }
    override fun androidInjector() = injector

    /**
     * On a device App is created before anything else, and code that reads App.context (a backup's default
     * folder name) gets its application: App made and attached over this one, as the system attaches it.
     */
    fun createApp() {
        // attachBaseContext is protected on ContextWrapper, so reflection with access enabled is
        // the only way to attach a new App with this application as its base context.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(App(), this)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class BaseActivityTest {
    class Screen : BaseActivity() {
        /**
         * A padding of 1 on every side is the base that insets add to: bars of 10, 20, 30 and 40
         * give 11, 21, 31 and 41.
         */
        val content by lazy { FrameLayout(this).apply { setPadding(1, 1, 1, 1) } }
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(content)
        }
    }

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    /**
     * The same manager is handed to the injector and used by lastToastAfter, so the messages a
     * test sends reach the manager the screen was given.
     */
    private val statusManager = AppStatusManager(app)
    /**
     * error() throws IllegalStateException, so a test fails at once if the screen asks for a fetch
     * or logout work.
     */
    private val environment = object : RealWorkEnvironment(app) {
        override fun generateFetchWebApiWork(): AbstractWork<*> = error("no fetch here")
        override fun generateLogoutWork(): AbstractWork<*> = error("no logout here")
    }

    private fun start(loggedIn: Boolean): ActivityController<Screen> {
        environment.setLoginSuccess(loggedIn)
        app.injector = AndroidInjector {
            // Each injection gets the shared status manager, this environment and a new
            // ShowCategoryManager; the cast throws ClassCastException for any object that is not a
            // BaseActivity.
            BaseActivity_MembersInjector.create(
                { statusManager }, { environment }, { ShowCategoryManager(ServerInfoManager(app)) }
            ).injectMembers(it as BaseActivity)
        }
        val controller = Robolectric.buildActivity(Screen::class.java)
        // The theme is applied to the not-yet-created activity because setup() runs its create
        // step, where the content is inflated.
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup()
    }

    private fun lastToastAfter(message: String): Any? {
        // Clears earlier toasts, so a null result means this message produced no toast at all.
        ShadowToast.reset()
        statusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Info, message))
        // Runs the tasks posted to the main looper, so a toast shown through a post is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()
    }

    @Test
    fun loggedInScreenHoldsStatusMessagesUntilDestroyed() {
        val controller = start(loggedIn = true)
        assertNull(lastToastAfter("saved"))
        // Once the screen is destroyed it no longer holds messages, so the same message now
        // becomes a toast.
        controller.pause().stop().destroy()
        assertNotNull(lastToastAfter("saved"))
    }

    @Test
    fun loggedOutScreenLeavesStatusMessagesToToasts() {
        start(loggedIn = false)
        assertNotNull(lastToastAfter("saved"))
    }

    @Test
    fun contentKeepsClearOfTheBars() {
        val screen = start(loggedIn = false).get()
        val bars = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40)).build()
        // Insets are dispatched straight to the content view, so only its own inset handling
        // decides the resulting padding.
        ViewCompat.dispatchApplyWindowInsets(screen.content, bars)
        val c = screen.content
        assertEquals(listOf(11, 21, 31, 41), listOf(c.paddingLeft, c.paddingTop, c.paddingRight, c.paddingBottom))
    }
}
