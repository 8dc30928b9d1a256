/*
 * Checks AppUpdateManager against a StubServerRule server that is signed in and set as the update
 * server. publish() writes the update description and package into a data.update folder beside the
 * server's data folder. check() runs the version check and waits for one of its two callbacks.
 * waitFor() polls while draining the main looper, so callbacks posted there can run. The last test
 * calls AppUpdateManager.fitsDevice directly, with no server use.
 */
package com.zalvono.dsdrive.model.manager

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.inappupdate.common.BaseInAppUpdatePreferenceManager
import com.zalvono.sylibx.inappupdate.common.Const
import com.zalvono.sylibx.inappupdate.common.helper.PackageHelper
import com.zalvono.sylibx.inappupdate.common.helper.PreferencesHelper
import com.zalvono.sylibx.inappupdate.common.model.ApkDownloadInfoVo
import dagger.Lazy
import java.nio.file.Files
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule

/**
 * The self-hosted update against the stand-in server's update site: a newer version is
 * offered and the same one is not; a forced update that is declined signs out.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    /**
     * A fresh server per test; setUp signs in against it and points the update lookup at its url.
     */
    @get:Rule
    val server = StubServerRule()

    private lateinit var manager: AppUpdateManager
    /**
     * The version code of the app under test, read in setUp. Each published version is set
     * relative to it, so the tests do not depend on the build's real number.
     */
    private var installed = 0L

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val environment = server.signIn(app)
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        PreferencesHelper.getInstance(app).updateServer = server.url()
        // The manager's collaborators are set by hand: the app context, preferences over the
        // default shared preferences, and a login/logout repository.
        manager = AppUpdateManager().apply {
            mContext = app
            mPreferenceUtilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))
            mLazyLoginLogoutRepositoryNet = Lazy {
                // The provider always hands back the environment from server.signIn, so the
                // repository talks to this test's server.
                LoginLogoutRepositoryNet().apply { mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment } }
            }
        }
        installed = PackageHelper.getVersionCode(app)
    }

    private fun publish(versionCode: Long, minVersionCode: Long = 0) {
        // createDirectories does not fail when the folder exists, and writeString replaces the
        // file. A test can therefore publish several times and each check sees only the latest
        // description.
        val folder = Files.createDirectories(server.data().resolveSibling("data.update"))
        // One entry keyed by package name, with the version code, the oldest allowed version, and
        // a download url pointing at the server's inappupdate path for app.apk.
        Files.writeString(folder.resolve("apk_info.json"), """{"com.zalvono.bee.drive.cn": {"version_code": $versionCode,
            "version_name": "9.9", "download_url": "${server.url()}inappupdate/app.apk", "min_version_code": $minVersionCode}}""")
        // A four-byte file serves as the package body.
        Files.write(folder.resolve("app.apk"), byteArrayOf(0x50, 0x4b, 3, 4))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Allows up to 10 seconds. Each round sleeps 10 ms and then runs everything queued on the
        // main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Checked again after the loop, so a timeout fails here.
        assertTrue(condition())
    }

    private fun check(): Pair<Boolean, Const.AppUpdateType>? {
        // Stays null until the manager calls either callback; holds whether an update was offered
        // and of which type.
        var result: Pair<Boolean, Const.AppUpdateType>? = null
        manager.checkLatestApkVersion(object : BaseInAppUpdatePreferenceManager.CallBack {
            override fun onUpdateAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) {
                result = true to appUpdateType
            }

            override fun onUpdateNotAvailable(appUpdateType: Const.AppUpdateType, apkDownloadInfoVo: ApkDownloadInfoVo) {
                result = false to appUpdateType
            }

            // The login hooks answer false and do nothing; the assertions read only the two update
            // callbacks.
            override fun isCurrentLogin() = false
            override fun setCurrentLogin(currentLogin: Boolean) {}
            override fun doLogoutIfDenyImmediateUpdate() {}
        })
        waitFor { result != null }
        return result
    }

    @Test
    fun aNewerVersionIsOfferedAndTheSameOneIsNot() {
        publish(installed + 1)
        // Traced: installed+1 with oldest allowed 0 gives (true, FLEXIBLE); installed itself gives
        // (false, FLEXIBLE); installed+2 with oldest allowed installed+1 puts the installed
        // version below the minimum and gives (true, IMMEDIATE).
        assertEquals(true to Const.AppUpdateType.FLEXIBLE, check())
        publish(installed)
        assertEquals(false to Const.AppUpdateType.FLEXIBLE, check())
        // below the oldest allowed version the update is forced
        publish(installed + 2, minVersionCode = installed + 1)
        assertEquals(true to Const.AppUpdateType.IMMEDIATE, check())
    }

    @Test
    fun aDeclinedForcedUpdateSignsOut() {
        publish(installed + 2, minVersionCode = installed + 1)
        // The theme is set before setup() so that onCreate already runs under an AppCompat theme,
        // which AppCompatActivity requires.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        }.setup().get()
        var loggedOut = false
        // The lambda is the logout callback; loggedOut records whether the manager ran it.
        manager.checkAndShowUpdate(activity, true) { loggedOut = true }
        // The dialog is shown asynchronously after the check, so the test polls until Robolectric
        // has recorded one.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(loggedOut)
        // Declining the forced update is the negative button.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs what the click posted to the main thread before checking the flag.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loggedOut)
    }

    @Test
    fun aPackageThatDoesNotFitTheDeviceIsNotOffered() {
        // An ABI list the device lacks is enough to reject the package.
        val info = ApkDownloadInfoVo().apply { apkInfo = ApkDownloadInfoVo.ApkInfo().apply { abi = listOf("no-such-abi") } }
        assertFalse(AppUpdateManager.fitsDevice(info))
        info.apkInfo!!.abi = PackageHelper.getSupportABIs()
        // With matching ABIs, a minimum SDK one above the device's still rejects it; equal to the
        // device's SDK it fits.
        info.apkInfo!!.minSDK = PackageHelper.getDeviceSDK() + 1
        assertFalse(AppUpdateManager.fitsDevice(info))
        info.apkInfo!!.minSDK = PackageHelper.getDeviceSDK()
        assertTrue(AppUpdateManager.fitsDevice(info))
    }
}
