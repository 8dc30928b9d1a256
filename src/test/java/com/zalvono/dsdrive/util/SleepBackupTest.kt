/*
 * Checks SleepBackupUtil.hasOutDatedTask and isBackupComplete against photo backup state written
 * straight into the default shared preferences and WeChat backup state held in WeChatPrefs. Every
 * test starts with WeChat backup off and nothing left. SleepBackupUtil reads through
 * PreferenceUtilities built on that same preferences object, so each photo() write is seen by the
 * next check without setting anything up again.
 */
package com.zalvono.dsdrive.util

import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.cn.wechat.WeChatBackupTest
import com.zalvono.dsdrive.cn.wechat.core.WeChatBackupConfig
import com.zalvono.dsdrive.cn.wechat.util.WeChatPrefs
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** When the sleep-time prompt has something to offer: a backup that is on, with files left for over a day. */
@RunWith(RobolectricTestRunner::class)
class SleepBackupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(app)
    private val now = System.currentTimeMillis()

    @Before
    fun setUp() {
        // WeChatBackup is set up first, before its prefs are read or written.
        WeChatBackup.init(app, WeChatBackupConfig(WeChatBackupTest.Runner(app)))
        WeChatPrefs.getInstance(app).apply { enabled = false; remainCount = 0 }
        // Wraps the same SharedPreferences instance that photo() edits.
        SleepBackupUtil.init(PreferenceUtilities(preferences, RxSharedPreferences.create(preferences)))
    }

    /**
     * commit writes synchronously, unlike apply, so the values are in place before the next
     * assertion reads them.
     */
    private fun photo(enabled: Boolean, remain: Int, lastRun: Long) {
        preferences.edit().putBoolean(PreferenceUtilities.KEY_PHOTO_BACKUP_ENABLED, enabled)
            .putInt(PreferenceUtilities.KEY_PHOTO_BACKUP_REMAIN_TASKS, remain)
            .putLong(PreferenceUtilities.KEY_PHOTO_BACKUP_LAST_BACKUP_TIME, lastRun).commit()
    }

    @Test
    fun photosLeftSinceYesterdayAreOutdated() {
        // Enabled, three tasks left and a last run two days ago: outdated, and not complete.
        photo(true, 3, now - 2 * DAY)
        assertTrue(SleepBackupUtil.hasOutDatedTask())
        assertFalse(SleepBackupUtil.isBackupComplete())

        // A last run half a day ago is less than a DAY old, so it is not outdated even with tasks
        // left.
        photo(true, 3, now - DAY / 2)
        assertFalse(SleepBackupUtil.hasOutDatedTask())

        // Once disabled, the same three tasks and old time count as neither outdated nor
        // incomplete.
        photo(false, 3, now - 2 * DAY)
        assertFalse(SleepBackupUtil.hasOutDatedTask())
        assertTrue(SleepBackupUtil.isBackupComplete())
    }

    @Test
    fun weChatFilesLeftCountToo() {
        // Photo backup has nothing left, so only WeChat's five files from two days ago can make
        // the result outdated.
        photo(true, 0, now - 2 * DAY)
        WeChatPrefs.getInstance(app).apply { enabled = true; remainCount = 5; lastBackup = now - 2 * DAY }
        assertTrue(SleepBackupUtil.hasOutDatedTask())
        assertFalse(SleepBackupUtil.isBackupComplete())

        // Setting WeChat's remaining count to zero is enough to clear both results.
        WeChatPrefs.getInstance(app).remainCount = 0
        assertFalse(SleepBackupUtil.hasOutDatedTask())
        assertTrue(SleepBackupUtil.isBackupComplete())
    }

    companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000.
         */
        private const val DAY = 86400000L
    }
}
