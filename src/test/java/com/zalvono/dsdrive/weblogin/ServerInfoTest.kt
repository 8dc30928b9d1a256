package com.zalvono.dsdrive.weblogin

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.transfers.SignedInAppRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServerRule

/**
 * After a login the kept server info tells what the stand-in server supports, and the app shows it:
 * the More tab has the Collections entry.
 */
@RunWith(RobolectricTestRunner::class)
class ServerInfoTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule
    val signedIn = SignedInAppRule(server)

    @Test
    fun loginKeepsWhatTheServerSupportsAndMoreShowsCollections() {
        val main = signedIn.signIn()
        val info = StatusManager.getInstance().loginUserManager!!.serverInfoManager
        assertTrue(AppStart.waitFor { info.isCollectionSupported })
        assertTrue(info.isSyncSupported)
        assertTrue(info.isInternalSharingSupported())
        assertTrue(info.isSharingAllowed)
        assertTrue(info.isCreateSynoOfficeFileSupport)
        // the stand-in lists its users as ordinary ones and has no appliance recycle bin
        assertFalse(info.isManager)
        assertFalse(info.isEasyRecycleBinSupported())

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_more
        val collections = main.getString(R.string.navi_category_collection)
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains(collections) })
    }
}
