/*
 * Checks that photo backup settings follow the account that made them. As alice, backup is turned
 * on with a chosen target folder; isChangeBackupOwner reports no change, and
 * adjustBackupSettingWithOwner called with true keeps both the folder and the switch. After
 * signing in as bob, the owner reads as changed, and adjusting with false turns backup off and
 * resets the folder. From then on bob owns the photo settings, and the WeChat target reports no
 * change either. Each sign-in is saved through LoginHelper against the rule's server.
 */
package com.zalvono.dsdrive.backup

import androidx.preference.PreferenceManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.sylib.syapi.webapi.net.LoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/**
 * The backup's owner: the target folder chosen is kept; settings made by the account signed in
 * stay, those of another account turn the photo backup off and send it back to its default folder.
 */
@RunWith(RobolectricTestRunner::class)
class BackupOwnerTest {
    /**
     * Starts the server for each test; its port goes into each saved login.
     */
    @get:Rule val server = StubServerRule()

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val utilities = PreferenceUtilities(preferences, RxSharedPreferences.create(preferences))

    /**
     * Stores the account's login info together with the session that server.signIn returns, so
     * PreferenceUtilities sees that account as the one signed in.
     */
    private fun signInAs(account: String) {
        LoginHelper.saveLoginInfo(context, LoginInfo("127.0.0.1:" + server.port(), account, "secret", false),
            server.signIn(context))
    }

    @Test
    fun theSameAccountKeepsItsBackupAndAnotherAccountTurnsItOff() {
        signInAs("alice")
        // apply writes in the background, but reads through the same SharedPreferences instance
        // see the new value at once.
        preferences.edit().putBoolean(PreferenceUtilities.KEY_PHOTO_BACKUP_ENABLED, true).apply()
        utilities.setTargetPath(BackupTarget.Photo, "/mydrive/Files/Camera")
        assertFalse(utilities.isChangeBackupOwner(BackupTarget.Photo))
        utilities.adjustBackupSettingWithOwner(BackupTarget.Photo, true)
        assertEquals("/mydrive/Files/Camera", utilities.photoBackupTargetPath)
        assertTrue(utilities.photoBackupEnabled)

        signInAs("bob")
        val changed = utilities.isChangeBackupOwner(BackupTarget.Photo)
        // The second argument is the negation of changed; here changed is true, so false is passed
        // and the settings are reset.
        utilities.adjustBackupSettingWithOwner(BackupTarget.Photo, !changed)

        assertTrue(changed)
        assertFalse(utilities.photoBackupEnabled)
        assertEquals("", utilities.photoBackupTargetPath)
        // Right after the reset, bob counts as the owner, so asking again reports no change.
        assertFalse(utilities.isChangeBackupOwner(BackupTarget.Photo))
        assertFalse(utilities.isChangeBackupOwner(BackupTarget.WeChat))
    }
}
