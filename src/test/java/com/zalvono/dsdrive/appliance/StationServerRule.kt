package com.zalvono.dsdrive.appliance

import android.app.Activity
import androidx.preference.PreferenceManager
import accountserver.AccountServer
import com.zalvono.dsdrive.AppStart
import com.zalvono.sylibx.beestation.auth.BeeStationAccountService
import java.nio.file.Path
import org.robolectric.RuntimeEnvironment
import stubserver.StubServerRule

/**
 * The stand-in server as an appliance: with the account service stand-in, which knows USER's station
 * (serial number 0001, "Home", relay ID homestation) at this server, and the app's setting pointing
 * at the service. The app's sign-in lives in process singletons: forgotten before and after.
 */
class StationServerRule(settings: String? = null) : StubServerRule(settings) {
    private lateinit var accounts: AccountServer

    override fun before() {
        super.before()
        AppStart.forgetSignIn()
        accounts = AccountServer(0)
        accounts.station(USER, "0001", "Home", "homestation", url())
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString(BeeStationAccountService.PREF_ACCOUNT_SERVICE, accounts.url()).commit()
    }

    override fun after() {
        accounts.stop()
        AppStart.forgetSignIn()
        super.after()
    }

    /** The appliance's own folders of My Drive (Computers, Cloud services, USB backup). */
    fun myDrive(): Path = data().resolveSibling("data.mydrive")

    /** The app started from the launcher and signed in with the station account; the main screen. */
    fun signIn(app: AppStart = AppStart()): Activity {
        app.launch()
        return app.signInToStation(USER, PASSWORD)
    }
}
