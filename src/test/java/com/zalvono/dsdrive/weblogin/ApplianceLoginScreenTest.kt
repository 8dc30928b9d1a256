/*
 * Drives BSDriveLoginActivity under Robolectric against the stub server. setUp stores the
 * appliance signed in to last in the bs_auth preferences, the activity fills address, account and
 * HTTPS from it, and signIn types a password and presses done. The injector wires a LoginManager
 * and an AppUpdateManager by hand. Both share one LoginLogoutRepositoryNet and the app-wide
 * environment from AppEnvironment, so the login result lands in the environment the test inspects.
 * tearDown clears that environment and the signed-in user, which are held in static fields and
 * would otherwise carry over to later tests.
 */
package com.zalvono.dsdrive.weblogin

import android.app.Activity
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.AppUpdateManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter
import dagger.Lazy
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule

/** The appliance sign-in screen: the kept appliance fills the form, the password signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class ApplianceLoginScreenTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var environment: DriveWorkEnvironment

    @Before
    fun setUp() {
        // Created through AppEnvironment, so the app's own manager hands out this same instance.
        environment = AppEnvironment.create(app)
        registerDriveProvider(app) // a login keeps My Drive's own row in the file table
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val preferences = PreferenceUtilities(prefs, RxSharedPreferences.create(prefs))
        // One repository serves both managers, and its provider always returns this test's
        // environment.
        val repository = LoginLogoutRepositoryNet().also { it.mWorkEnvironmentProvider = Provider { environment } }
        // Runs for each injected object; the cast expects only BSDriveLoginActivity to be injected
        // while this injector is set.
        app.injector = AndroidInjector { target ->
            (target as BSDriveLoginActivity).apply {
                // Because this is a Provider, each request builds a new LoginManager bound to the
                // activity being injected.
                mLoginManager = Provider {
                    LoginManager().also {
                        it.mActivity = target
                        it.mWorkEnvironment = environment
                        it.mLoginLogoutRepositoryNet = repository
                        it.mLoginExceptionInterpreter = BaseLoginExceptionInterpreter.generateInstanceForLogin(target, 0)
                    }
                }
                mAppUpdateManager = AppUpdateManager().apply {
                    mContext = app
                    mPreferenceUtilities = preferences
                    mLazyLoginLogoutRepositoryNet = Lazy { repository }
                }
            }
        }
        // the appliance signed in to last, as the account service keeps it
        SynologyCompat.Auth.setup(app)
        // The address carries the stub server's live port and https is false; signIn asserts that
        // the form shows exactly these values.
        app.getSharedPreferences("bs_auth", 0).edit().putString("auth_info",
            """{"user":"${StubServerRule.USER}","stationId":"1","stationName":"Home","url":"127.0.0.1:${server.port()}","https":false}""").commit()
    }

    private fun signIn(password: String): BSDriveLoginActivity {
        val screen = Robolectric.buildActivity(BSDriveLoginActivity::class.java).setup().get()
        assertEquals("127.0.0.1:${server.port()}", screen.findViewById<EditText>(R.id.login_field_address).text.toString())
        assertEquals(StubServerRule.USER, screen.findViewById<EditText>(R.id.login_field_account).text.toString())
        assertFalse(screen.findViewById<CheckBox>(R.id.login_field_https_checkbox).isChecked)
        // Counts the toasts shown before this attempt, so a new one can be told apart from one
        // left by an earlier attempt.
        val toasts = ShadowToast.shownToastCount()
        val field = screen.findViewById<EditText>(R.id.login_field_password)
        field.setText(password)
        // The editor action on the password field starts the login.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Polls for up to 20 seconds. The loop stops when the screen finishes (success) or a new
        // toast appears (failure); idling the main looper runs the results posted to it.
        val deadline = System.currentTimeMillis() + 20_000
        while (!screen.isFinishing && ShadowToast.shownToastCount() == toasts && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The screen is returned even on timeout, and the callers' assertions decide the outcome.
        return screen
    }

    @After
    fun tearDown() {
        AppEnvironment.clear()
    }

    @Test
    fun theKeptApplianceIsSignedInToWithItsPasswordAndAWrongOneSaysWhy() {
        // A wrong password leaves the screen open and shows a non-empty toast.
        val wrong = signIn("nope")
        assertFalse(wrong.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        // A second activity is built from the same stored appliance; the right password finishes
        // it with RESULT_OK and marks the shared environment as logged in.
        val right = signIn(StubServerRule.PASSWORD)
        assertTrue(right.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(right).resultCode)
        assertTrue(environment.isLogin)
    }
}
