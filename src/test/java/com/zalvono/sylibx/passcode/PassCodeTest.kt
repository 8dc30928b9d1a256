/*
 * Exercises PassCodeObserver together with PassCodeSettings. Once registered on the application,
 * the observer launches PassCodeActivity when an activity returns to the foreground and a lock is
 * due. The tests detect this as the next activity started from the test activity. Time away is
 * simulated by stopping the activity, advancing the Robolectric system clock and restarting the
 * activity. The tests also drive PassCodeActivity's number pad for unlock, change and turn-off,
 * and tearDown unregisters the observer so each test registers afresh.
 */
package com.zalvono.sylibx.passcode

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.zalvono.sylibx.passcode.utils.PassCodeSettings
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/**
 * The passcode lock: the app locks when it comes back after the set time, not before, and
 * the lock screen opens only for the right passcode.
 */
@RunWith(RobolectricTestRunner::class)
class PassCodeTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Counts onForeground calls, so a real return from the background can be told apart from a
     * configuration change.
     */
    private var foregrounds = 0

    private val appCallback = object : PassCodeObserver.AppCallback {
        override fun onForeground() {
            foregrounds++
        }

        override fun onBackground() {}
    }

    /**
     * Empty, because registration needs these callbacks even though the tests check nothing
     * through them.
     */
    private val activityCallback = object : PassCodeObserver.ActivityCallback {
        override fun onCreated(activity: Activity, outState: Bundle?) {}
        override fun onStarted(activity: Activity) {}
        override fun onResumed(activity: Activity) {}
        override fun onPaused(activity: Activity) {}
        override fun onStopped(activity: Activity) {}
        override fun onSaveInstanceState(activity: Activity, bundle: Bundle) {}
        override fun onDestroyed(activity: Activity) {}
    }

    @After
    fun tearDown() {
        // The observer is reached as a shared instance through getInstance, so unregistering keeps
        // one test's registration out of the next.
        PassCodeObserver.unregister(app)
    }

    private fun lockShown(activity: Activity): Boolean {
        // nextStartedActivity removes the intent it returns, so each check sees only activities
        // started since the previous check.
        val next: Intent? = shadowOf(activity).nextStartedActivity
        return next?.component?.className == PassCodeActivity::class.java.name
    }

    @Test
    fun theLockShowsAfterTheTimeoutAndNotBefore() {
        PassCodeObserver.register(app, appCallback, activityCallback)
        PassCodeSettings.setPassCode("1234")
        PassCodeSettings.setExpirationMinutes(5)
        // Storing a passcode is what turns the lock on.
        assertTrue(PassCodeSettings.getPassCodeEnable())

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        // at the start the app is locked
        assertTrue(lockShown(activity))
        val lockController = Robolectric.buildActivity(PassCodeActivity::class.java).setup()
        val lock = lockController.get()
        enter(lock, "9999")
        assertFalse(lock.isFinishing)
        assertEquals(lock.getString(R.string.passcode_passcode_wrong), lock.findViewById<TextView>(R.id.textView_description).text)
        enter(lock, "1234")
        assertTrue(lock.isFinishing)
        lockController.pause().stop().destroy()

        
        controller.pause().stop()
        // 4 minutes is under the 5-minute expiration, so the return starts no lock.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4))
        controller.restart().resume()
        assertFalse(lockShown(activity))

        // away for longer: locked
        controller.pause().stop()
        // 6 minutes exceeds the 5-minute expiration, so resume starts the lock activity.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
        controller.restart().resume()
        assertTrue(lockShown(activity))

        // a trip the app starts itself is not locked
        PassCodeObserver.getInstance().skipPassCode = true
        // The flag is set before this trip, and 30 minutes would otherwise be far past the
        // expiration.
        controller.pause().stop()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30))
        controller.restart().resume()
        assertFalse(lockShown(activity))
        // The start plus the three trips away give at least four foreground callbacks.
        assertTrue(foregrounds >= 4)
    }

    @Test
    fun turningTheScreenIsNoTripAway() {
        PassCodeObserver.register(app, appCallback, activityCallback)
        PassCodeSettings.setPassCode("1234")
        PassCodeSettings.setExpirationMinutes(0)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // "always": locked at the start and after each trip away
        assertTrue(lockShown(controller.get()))
        val before = foregrounds

        // recreate rebuilds the activity as a configuration change would. Even with a zero
        // expiration, the observer must not count this as leaving and coming back.
        controller.recreate()
        assertEquals(before, foregrounds)
        assertFalse(lockShown(controller.get()))

        // a real trip away still counts
        controller.pause().stop()
        // No clock advance is needed, because with a zero expiration any stop and restart counts
        // as a trip away.
        controller.restart().resume()
        assertEquals(before + 1, foregrounds)
        assertTrue(lockShown(controller.get()))
    }

    @Test
    fun withTheLockOffTheAppIsNeverLocked() {
        PassCodeObserver.register(app, appCallback, activityCallback)
        // With no passcode the lock is off, so neither the start nor shouldLock calls for the lock
        // screen.
        PassCodeSettings.clearPassCode()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(PassCodeObserver.getInstance().shouldLock())
    }

    @Test
    fun aWrongPasscodeNeitherChangesNorTurnsOffTheLock() {
        // The observer is not registered in this test, so the settings are initialised directly
        // before use.
        PassCodeSettings.init(app)
        PassCodeSettings.setPassCode("1234")
        for (mode in listOf(PassCodeActivity.MODE_CHANGE, PassCodeActivity.MODE_TURN_OFF)) {
            // In each mode a wrong code must keep the pad open and show the error, leaving the
            // stored code as it was.
            val pad = Robolectric.buildActivity(PassCodeActivity::class.java, PassCodeActivity.newIntent(app, mode)).setup().get()
            enter(pad, "9999")
            assertFalse(pad.isFinishing)
            assertEquals(pad.getString(R.string.passcode_passcode_wrong), pad.findViewById<TextView>(R.id.textView_description).text)
        }
        assertTrue(PassCodeSettings.getPassCodeEnable())
        assertTrue(PassCodeSettings.checkPassCode("1234"))
    }

    companion object {
        /**
         * Indexed by digit value, so enter's digit - '0' picks the key: "1234" clicks number1
         * through number4 in order.
         */
        private val NUMBERS = intArrayOf(R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9)

        /** Taps the code on the pad. */
        fun enter(pad: Activity, code: String) =
            code.forEach { digit -> pad.findViewById<android.view.View>(NUMBERS[digit - '0']).performClick() }
    }
}
