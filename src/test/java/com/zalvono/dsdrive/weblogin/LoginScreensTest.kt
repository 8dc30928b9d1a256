/*
 * Builds the real login form and saved connections screens with Robolectric inside InjectingApp,
 * whose injector gives each screen a hand-wired LoginManager over one DriveWorkEnvironment per
 * test. logIn fills the form and polls the main looper until the form finishes or shows its error.
 * The saved connections test relies on an earlier successful login having stored the connection.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter
import dagger.android.AndroidInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/** The login form and the saved connections, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class LoginScreensTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var environment: DriveWorkEnvironment

    @Before
    fun setUp() {
        environment = AppEnvironment.create(app)
        registerDriveProvider(app) // a login keeps My Drive's own row in the file table
        // what the Dagger graph gives each login screen: a LoginManager of the screen over the app's environment
        app.injector = AndroidInjector { target ->
            val manager = LoginManager().also {
                it.mActivity = target as Activity
                it.mWorkEnvironment = environment
                it.mLoginLogoutRepositoryNet = LoginLogoutRepositoryNet().also { r -> r.mWorkEnvironmentProvider = Provider { environment } }
                it.mLoginExceptionInterpreter = BaseLoginExceptionInterpreter.generateInstanceForLogin(target, 0)
            }
            // Only the two login screens receive the manager; any other injection target is left
            // unchanged.
            when (target) {
                is DriveLoginActivity -> target.mLoginManager = manager
                is DriveAllConnectionActivity -> target.mLoginManager = manager
            }
        }
    }

    /**
     * Returns the form whether the login passed, failed or timed out, so the caller's asserts
     * decide the outcome.
     */
    private fun logIn(password: String): DriveLoginActivity {
        val form = Robolectric.buildActivity(DriveLoginActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.login_field_address).setText("127.0.0.1:${server.port()}")
        form.findViewById<EditText>(R.id.login_field_account).setText(StubServerRule.USER)
        form.findViewById<EditText>(R.id.login_field_password).setText(password)
        form.findViewById<View>(R.id.login_button).performClick()
        val error = form.findViewById<TextView>(R.id.login_error)
        // 20 s at about 20 ms per round allows up to roughly 1000 rounds of draining the main
        // looper.
        val deadline = System.currentTimeMillis() + 20_000
        while (!form.isFinishing && error.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            // Runs the callbacks the login posted to the main thread; the sleep gives background
            // work time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return form
    }

    @After
    fun tearDown() {
        // Clears what AppEnvironment.create set up for this test.
        AppEnvironment.clear()
    }

    @Test
    fun theFormLogsInOrShowsWhyNot() {
        // A wrong password keeps the form open with a non-empty error and leaves the environment
        // logged out.
        val wrong = logIn("nope")
        assertFalse(wrong.isFinishing)
        assertTrue(wrong.findViewById<TextView>(R.id.login_error).text.isNotEmpty())
        assertFalse(environment.isLogin)

        val right = logIn(StubServerRule.PASSWORD)
        assertTrue(right.isFinishing)
        // A successful login finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(right).resultCode)
        assertTrue(environment.isLogin)
    }

    @Test
    fun aSavedConnectionOpensTheFormFilledWithIt() {
        // This successful login is what leaves exactly one saved connection.
        logIn(StubServerRule.PASSWORD)
        val screen = Robolectric.buildActivity(DriveAllConnectionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.connection_list)
        // A RecyclerView binds rows only after measure and layout; without them the view holder
        // lookup returns null. Measuring with 0, 0 uses unspecified specs, and layout gives the
        // list 1000 by 2000 pixels.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.profile_layout).performClick()
        // The tap starts the form without asking for a result, with address and account passed as
        // extras.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DriveLoginActivity::class.java.name, next.component!!.className)
        assertEquals("127.0.0.1:${server.port()}", next.getStringExtra(DriveLoginActivity.EXTRA_ADDRESS))
        assertEquals(StubServerRule.USER, next.getStringExtra(DriveLoginActivity.EXTRA_ACCOUNT))
    }
}
