/*
 * Covers AppLinkActivity and LogoutHelper against a signed-in stub server. openLink builds the
 * activity with a hand-made injector that carries a given environment, a file repository bound to
 * it and no sharing token, so one helper serves both the signed-in and the signed-out case. A
 * folder link leads to ShowFolderActivity with the folder's id, and an unknown link finishes with
 * a toast. A link opened without a login starts DriveLoginActivity for a result, with the form
 * filled from the link's extras. The logout test builds LogoutHelper's collaborators by hand, then
 * checks that the session, the stored uid and the connection file are gone and that the app
 * restarts at SplashActivity.
 */
package com.zalvono.dsdrive.weblogin

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.activity.AppLinkActivity
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.activity.ShowFolderActivity
import com.zalvono.dsdrive.api.response.FileListResponseVo
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.model.manager.LogoutHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal_MembersInjector
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.FileRepositoryNet_MembersInjector
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.push.BSPushWizardHelper
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.model.usecase.UseCase
import com.zalvono.dsdrive.util.link.applink.AppLinkUtils
import com.zalvono.dsdrive.activity.SplashActivity
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.AndroidInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

/** A link opens what it names (AppLinkActivity); a logout without asking ends the session (LogoutHelper). */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class LinkAndLogoutTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var environment: DriveWorkEnvironment

    @Before
    fun setUp() {
        environment = server.signIn(app)
        environment.apiManager.queryAll()
    }

    /**
     * Polls for up to 20 seconds, sleeping and then idling the main looper so posted callbacks
     * run; the final assertTrue fails the test if the condition never holds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    private fun onlyFile(): FileInfo {
        // Lists /mydrive/Files and expects exactly one item; single throws on zero or several, so
        // callers must have created exactly one entry.
        val json = StubServerRule.post(environment, "SYNO.SynologyDrive.Files", "list", "path", "/mydrive/Files")
        return Gson().fromJson(json, FileListResponseVo::class.java).items.map { FileInfo(it) }.single()
    }

    /** What the activity's graph gives it: the environment (signed in or not), no sharing token. */
    private fun openLink(intent: Intent, signedIn: DriveWorkEnvironment): AppLinkActivity {
        // The repository gets the same environment as the activity, so lookups go to whichever
        // server signedIn points at.
        val files = FileRepositoryNet()
        FileRepositoryNet_MembersInjector.injectMWorkEnvironment(files, signedIn)
        // The app's injector is replaced on every call, so the activity built next gets this
        // call's environment.
        app.injector = AndroidInjector { target ->
            (target as AppLinkActivity).apply {
                mWorkEnvironment = signedIn
                mUseCase = object : UseCase {
                    override fun isWithSharingToken() = false
                    override fun getSharingToken(): String? = null
                }
                mFileRepositoryNet = files
                mProgressDialogProvider = Provider { CustomProgressDialog(this) }
                // Maps each exception to its own message, which is the text a toast then shows.
                mDriveExceptionInterpreter = ExceptionInterpreter { it.message }
            }
        }
        // setClass points the caller's intent at AppLinkActivity; only its extras come from the
        // test.
        return Robolectric.buildActivity(AppLinkActivity::class.java, intent.setClass(app, AppLinkActivity::class.java))
            .setup().get()
    }

    @Test
    fun aFolderLinkOpensTheFolder() {
        // A folder made in the server's data directory shows up as the only entry under
        // /mydrive/Files.
        java.nio.file.Files.createDirectory(server.data().resolve("Trips"))
        val folder = onlyFile()
        // Uses the folder's permanent link exactly as the server listed it.
        val screen = openLink(Intent().putExtra(AppLinkUtils.ARG_PERMANENT_LINK, folder.permanentLink), environment)
        waitUntil { screen.isFinishing }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ShowFolderActivity::class.java.name, next.component!!.className)
        // The folder's id is passed on under the file_id extra.
        assertEquals(folder.fileId, next.getStringExtra("file_id"))
    }

    @Test
    fun aLinkToNothingSaysSoAndALinkWithoutALoginAsksForItFilledFromTheLink() {
        val missing = openLink(Intent().putExtra(AppLinkUtils.ARG_PERMANENT_LINK, "no-such-link"), environment)
        waitUntil { missing.isFinishing }
        // A link that resolves to nothing starts no activity, and the screen finishes with a
        // non-empty toast instead.
        assertNull(shadowOf(missing).nextStartedActivity)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())

        // A fresh environment that never signed in; the link carries the host, account and HTTPS
        // flag for the login screen.
        val signedOut = DriveWorkEnvironment(app)
        val screen = openLink(Intent().putExtra(AppLinkUtils.ARG_PERMANENT_LINK, "abc")
            .putExtra(AppLinkUtils.ARG_HOST, "nas.example").putExtra(AppLinkUtils.ARG_ACCOUNT, "ann")
            .putExtra(AppLinkUtils.ARG_HTTPS, true), signedOut)
        // The login screen is started for a result, and the link screen stays open, as the final
        // isFinishing check confirms.
        val login = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(DriveLoginActivity::class.java.name, login.component!!.className)
        assertEquals("nas.example", login.getStringExtra(DriveLoginActivity.EXTRA_ADDRESS))
        assertEquals("ann", login.getStringExtra(DriveLoginActivity.EXTRA_ACCOUNT))
        assertTrue(login.getBooleanExtra(DriveLoginActivity.EXTRA_HTTPS, false))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aLogoutWithoutAskingEndsTheSessionAndStartsOverAtTheLauncher() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val serverInfo = ServerInfoManager(app)
        // A uid of 1000 is stored first, so the -1 asserted later shows that the logout reset it.
        app.getSharedPreferences(ServerInfoManager.PREFS_NAME, 0).edit().putLong(ServerInfoManager.KEY_UID, 1000).commit()
        val helper = LogoutHelper().apply {
            mActivity = host
            mWorkEnvironment = environment
            mServerInfoManager = serverInfo
            mLoginLogoutRepositoryNet = LoginLogoutRepositoryNet().also { it.mWorkEnvironmentProvider = Provider { environment } }
            mDocumentsRepositoryLocal = DocumentsRepositoryLocal().also { DocumentsRepositoryLocal_MembersInjector.injectMContext(it, app) }
            val preferences = PreferenceManager.getDefaultSharedPreferences(app)
            mLoginLogoutRepositoryLocal = LoginLogoutRepositoryLocal().also {
                it.mContextProvider = Provider { app }
                it.mBSPushWizardHelper = BSPushWizardHelper().also { push -> push.mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences)) }
            }
        }
        // Creates the connection file so its removal can be checked; the parent directories are
        // made first in case they are missing.
        java.io.File(app.filesDir, LoginHelper.CONNECTION_FILE).apply { parentFile?.mkdirs(); writeText("{}") }

        // Logs out without a confirm dialog, and the host activity finishes once the logout is
        // done.
        SynologyCompat.logoutWithoutConfirm(helper, false)

        waitUntil { host.isFinishing }
        // After logout the next activity is SplashActivity, the environment is no longer logged
        // in, the uid reads -1 and the connection file is deleted.
        assertEquals(SplashActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(environment.isLogin)
        assertEquals(-1L, serverInfo.uid)
        assertFalse(java.io.File(app.filesDir, LoginHelper.CONNECTION_FILE).exists())
    }
}
