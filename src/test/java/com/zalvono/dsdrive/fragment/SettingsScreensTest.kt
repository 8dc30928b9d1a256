/*
 * Robolectric tests for the settings screens, which host a settings fragment in a bare
 * AppCompatActivity and inject its dependencies by hand through the app's injector, and which also
 * call preference helpers directly. Every test shares one default SharedPreferences wrapped in a
 * single PreferenceUtilities, so a value written in one step is read back in the next. Tests that
 * need the server sign in through StubServerRule first and pass the resulting environment into the
 * helpers. The cache test instead seeds a file on disk and polls the UI with waitFor until
 * background work updates the summaries.
 */
package com.zalvono.dsdrive.fragment

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupConfig
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs
import com.zalvono.dsdrive.cn.wechat.WeChatBackupTest
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.LocalCacheManager
import com.zalvono.dsdrive.model.manager.NotLoginExceptionHelper
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.BeeStationQuotaPrefsHelper
import com.zalvono.dsdrive.model.preference.OpenOverHttpPreferenceHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.util.Utils
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.BaseLoginExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import dagger.android.AndroidInjector
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServerRule
import java.io.File
import java.nio.file.Files
import javax.inject.Provider

/**
 * The settings screens: the dark mode chosen in the settings is applied at once, the cache
 * page shows the cache's size and clears it, the More tab's appliance storage comes from the
 * server's quota, and the account rules of PreferenceUtilities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class SettingsScreensTest {
    /**
     * JUnit creates a new test instance, and so a new rule object, for each test method; signIn
     * and data() below both come from this rule.
     */
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The assertions read through this instance, and the fragments receive the same instance from
     * their injectors, so both sides see the same stored values.
     */
    private val utilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))

    /**
     * AppCompatActivity requires an AppCompat theme, so the theme is set before setup() runs
     * onCreate. commitNow attaches the fragment synchronously, which calls the injector, and
     * idling the main looper runs any posted work so the preferences exist when the caller looks
     * them up.
     */
    private fun show(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Polls the condition every 10 ms for up to ten seconds, idling the main looper between checks
     * so results posted back from background threads get delivered. The final assertTrue evaluates
     * the condition once more, so a timeout fails the test instead of returning silently.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }

    @Test
    fun darkModeChosenInTheSettingsIsAppliedAndKept() {
        // Signing in yields the WorkEnvironment that the fragment's helpers use to reach the
        // server.
        val environment = server.signIn(app)
        val serverInfo = ServerInfoManager(app)
        // The injector runs when the fragment attaches, so it is installed before show; the cast
        // means any other fragment type fails here.
        app.injector = AndroidInjector { fragment ->
            fragment as PrefsSettingsFragment
            // The repository is set by field assignment and reaches the signed-in environment
            // through a Provider that returns the same instance on every call.
            val notLogin = NotLoginExceptionHelper().apply {
                mLoginLogoutRepositoryNet = LoginLogoutRepositoryNet().apply {
                    mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment }
                }
            }
            // The nine providers are passed in the parameter order of the generated create.
            PrefsSettingsFragment_MembersInjector.create(
                { QuotaUsagePreferenceHelper(fragment.preferenceScreen, environment, WorkExecutorFactory()) },
                { OpenOverHttpPreferenceHelper(fragment.preferenceScreen, utilities, fragment.requireActivity(), environment) },
                { notLogin }, { environment }, { AppInfoHelper(app) }, { utilities }, { serverInfo },
                { ShowCategoryManager(serverInfo) }, { BaseLoginExceptionInterpreter.generateInstanceForReLogin(app, R.string.app_name) }
            ).injectMembers(fragment)
        }
        val fragment = PrefsSettingsFragment.newInstance()
        show(fragment)

        // The preference holds the setting's string value rather than a night-mode constant;
        // before any choice it reads as the off string.
        val darkMode = fragment.findPreference<ListPreference>(PreferenceUtilities.KEY_DARK_MODE)!!
        assertEquals(app.getString(R.string.prefs_dark_mode_setting_off), darkMode.value)
        // callChangeListener runs the listener the fragment installed without opening the list
        // dialog; that listener both applies the AppCompatDelegate mode and stores the choice that
        // utilities.darkModeType reads.
        darkMode.callChangeListener(app.getString(R.string.prefs_dark_mode_setting_on))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(app.getString(R.string.prefs_dark_mode_setting_on), utilities.darkModeType)
        // The system option maps to MODE_NIGHT_FOLLOW_SYSTEM.
        darkMode.callChangeListener(app.getString(R.string.prefs_dark_mode_setting_system))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // the stand-in server is reached over HTTP: nothing to open over HTTP instead
        assertFalse(fragment.findPreference<Preference>(PreferenceUtilities.KEY_OPEN_OVER_HTTP)!!.isVisible)
        // none chosen: the app starts with dark mode off
        preferences.edit().remove(PreferenceUtilities.KEY_DARK_MODE).commit()
        // With the stored choice removed, setupDarkMode receives the off string and must end at
        // MODE_NIGHT_NO, replacing the follow-system mode set just above.
        utilities.setupDarkMode(app.getString(R.string.prefs_dark_mode_setting_off))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun cachePageShowsTheSizeAndClearsOnDemand() {
        // The helper and the manager are wired by field assignment and share one AppInfoHelper and
        // the app context, so the manager measures the directory the helper names.
        val appInfo = AppInfoHelper(app)
        val cacheHelper = DownloadCacheHelper().apply {
            mContext = app
            mAppInfoHelper = appInfo
        }
        // A 2048-byte file in the thumbnail cache gives a known size; mkdirs creates the directory
        // when the test app has none yet.
        val cached = File(cacheHelper.getThumbnailCacheDir(), "thumb.jpg")
        cached.parentFile!!.mkdirs()
        Files.write(cached.toPath(), ByteArray(2048))
        val manager = LocalCacheManager().apply {
            mAppInfoHelper = appInfo
            mContext = app
            mPreferenceUtilities = utilities
            mDownloadCacheHelper = cacheHelper
            // Dispatchers.IO runs the size computation and the clearing on real background
            // threads, which is why the checks below poll with waitFor.
            mCoroutineDispatcher = Dispatchers.IO
        }
        app.injector = AndroidInjector {
            // Only PrefsCacheFragment is expected; its two providers hand over the utilities and
            // the manager built above.
            PrefsCacheFragment_MembersInjector.create({ utilities }, { manager }).injectMembers(it as PrefsCacheFragment)
        }
        val fragment = PrefsCacheFragment.newInstance()
        show(fragment)
        val size = fragment.findPreference<Preference>(PrefsCacheFragment.KEY_CURRENT_CACHE)!!
        // The summary is filled in asynchronously and must equal the formatted size of exactly the
        // 2048 bytes written.
        waitFor { size.summary == Utils.getFileSizeStringByBytes(2048) }

        // Clicking clear opens a confirmation dialog; idling lets it show before ShadowDialog
        // fetches it.
        fragment.findPreference<Preference>(PrefsCacheFragment.KEY_CLEAR_CACHE)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming deletes the file and resets the summary to the zero-size text.
        waitFor { !cached.exists() && size.summary == "0 B" }
    }

    @Test
    fun applianceStorageComesFromTheServersQuotaAndIsKept() {
        val environment = server.signIn(app)
        // A 3 MiB file in the signed-in user's data folder is the size the personal usage must
        // report.
        Files.write(server.data().resolve("big.bin"), ByteArray(3 * 1024 * 1024))
        val helper = BeeStationQuotaPrefsHelper().apply {
            mWorkEnvironment = environment
            mServerInfoManager = ServerInfoManager(app)
            mPreferenceUtilities = utilities
        }
        // No quota is cached before the first fetch.
        assertNull(helper.quota)
        // blockingFirst waits on the test thread for the first quota fetchQuota emits.
        val quota = helper.fetchQuota().blockingFirst()
        assertEquals(3L * 1024 * 1024, quota.personalUsed)
        // deviceFree is derived from the two other device fields; for example, 100 units of
        // storage with 40 used gives 60 free.
        assertEquals(quota.deviceStorage - quota.deviceUsed, quota.deviceFree)
        assertEquals(-1L, quota.plexUsed)
        // kept for the next visit, forgotten at sign-out
        assertEquals(quota.deviceUsed, helper.quota!!.deviceUsed)
        // After clear, reads return null until the next fetch.
        helper.clear()
        assertNull(helper.quota)
    }

    @Test
    fun signingInAgainResumesOnlyTheSameAccountsBackup() {
        // WeChatBackup is initialised with WeChatBackupTest's Runner before any call below reads
        // its settings.
        WeChatBackup.init(app, WeChatBackupConfig(WeChatBackupTest.Runner(app)))
        // a new user's: WeChat backup off (its settings are one for the process)
        WeChatPrefs.getInstance(app).enabled = false
        // Collects each BackupTarget that loginAccountSetting hands to its callback.
        val resumed = ArrayList<BackupTarget>()
        preferences.edit().putBoolean(PreferenceUtilities.KEY_PHOTO_BACKUP_ENABLED, true).commit()
        // The first sign-in as ds1/1026 resumes nothing even though photo backup is on. Repeating
        // the same pair resumes Photo alone, because WeChat is off. A different first value with
        // the same second value adds nothing, so resuming needs both values to match.
        utilities.loginAccountSetting("ds1", "1026") { resumed.add(it) }
        assertEquals(emptyList<BackupTarget>(), resumed)
        utilities.loginAccountSetting("ds1", "1026") { resumed.add(it) }
        assertEquals(listOf(BackupTarget.Photo), resumed)
        utilities.loginAccountSetting("ds2", "1026") { resumed.add(it) }
        assertEquals(listOf(BackupTarget.Photo), resumed)
    }

    @Test
    fun accountKeptInTwoValuesIsMovedOnce() {
        // Seeds the two legacy keys; migration joins them as first:second, so ds1 and 7 become
        // ds1:7, and removes the id key.
        preferences.edit().putString("account_ds_id", "ds1").putString("account_uid", "7").commit()
        utilities.migrateAccountPreference()
        assertEquals("ds1:7", utilities.loginAccount)
        assertFalse(preferences.contains("account_ds_id"))
        // Running the migration again after the id key reappears leaves the existing loginAccount
        // unchanged.
        preferences.edit().putString("account_ds_id", "ds9").commit()
        utilities.migrateAccountPreference()
        assertEquals("ds1:7", utilities.loginAccount)
    }
}
