package com.zalvono.dsdrive.transfers

import android.app.Activity
import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.model.manager.StatusManager
import org.junit.rules.ExternalResource
import stubserver.StubServerRule

/**
 * The app started and signed in to the stand-in server as a user would. StatusManager is
 * process-wide (and so is the app's connection), so the signed-in user is forgotten before and after
 * the test, for the tests that start the app after it.
 */
class SignedInAppRule(private val server: StubServerRule) : ExternalResource() {
    override fun before() = forgetUser()

    override fun after() = forgetUser()

    fun signIn(): Activity {
        val app = AppStart()
        app.launch()
        return app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
    }

    private fun forgetUser() {
        App.instance.mWorkEnvironmentProvider.get().setLoginSuccess(false)
        StatusManager::class.java.getDeclaredField("loginUserManager").apply { isAccessible = true }
            .set(StatusManager.getInstance(), null)
    }
}
