package com.zalvono.dsdrive

import android.Manifest
import android.app.Activity
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zalvono.dsdrive.model.injection.module.DriveWorkEnvironmentModule
import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule
import java.nio.file.Files
import java.time.Duration

/**
 * The app as a user starts it: the launcher of its own manifest, the login screen, the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun tearDown() = AppStart.forgetSignIn()

    @Test
    fun startsAtLoginAndShowsMyDriveAfterLoggingIn() {
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        val app = AppStart()
        val login = app.launch()
        assertEquals("DriveLoginPortalActivity", login.javaClass.simpleName)

        val main = app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
        assertEquals("MainActivity", main.javaClass.simpleName)
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })
    }

    @Test
    fun theFilesTabListsTheSourcesAndOpensMyDrive() {
        server.data().resolve("Report.txt").toFile().writeText("quarterly")
        val app = AppStart()
        app.launch()
        val main = app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).containsAll(listOf("My drive", "Team folders")) })
        assertFalse(AppStart.visibleTexts(main).contains("Report.txt"))

        AppStart.tapRow(main, "My drive")
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Report.txt") })
    }

    @Test
    fun backgroundWorkHasWorkManagerAndTheSignIn() {
        val app = AppStart()
        app.launch()
        app.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD)
        // Folder sync asks the environment the application handed it at its start.
        assertEquals(true, DelegateUtils.isLoggedIn())

        Files.createDirectories(server.data().resolve("sync"))
        val context = RuntimeEnvironment.getApplication()
        FolderSync.saveTask(context, TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = temp.newFolder().path, remoteRoot = "/mydrive/Files/sync"))
        val hourly = WorkManager.getInstance(context).getWorkInfosForUniqueWork("drive_sync_work_auto").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, hourly.state)

        // WorkManager hands it to the system's job scheduler (Robolectric's keeps each namespace's jobs apart), for a
        // service the manifest declares and the system may bind, which runs it when its time comes.
        val scheduler = SystemJobScheduler::class.java.getDeclaredField("mJobScheduler").apply { isAccessible = true }
            .get(WorkManagerImpl.getInstance(context).schedulers.filterIsInstance<SystemJobScheduler>().single()) as JobScheduler
        assertTrue(AppStart.waitFor { scheduler.allPendingJobs.isNotEmpty() })
        val job = scheduler.allPendingJobs.single()
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, context.packageManager.getServiceInfo(job.service, 0).permission)
    }
}

/** The steps of the app's start shared by the test and the start command. */
class AppStart {
    private val context = RuntimeEnvironment.getApplication()
    private val started = ArrayList<Activity>()
    private val controllers = ArrayList<ActivityController<out Activity>>()

    init {
        // A new process has no sign-in; the server environment the application holds (folder sync has it) stays.
        StatusManager::class.java.getDeclaredField("loginUserManager")
            .apply { isAccessible = true }.set(StatusManager.getInstance(), null)
        val held = (context as App).mWorkEnvironmentManager
        DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager")
            .apply { isAccessible = true }.set(null, held)
        held.driveWorkEnvironment.setLoginSuccess(false)
        // The host's part: the system creates the manifest's context provider at the start, with this process's
        // application (its trusted certificates), not an earlier one's.
        Robolectric.setupContentProvider(SynoContextProvider::class.java)
        startWorkManager()
    }

    /**
     * The host's part: on a device the manifest's androidx.startup provider runs WorkManager's initializer
     * in the app's own process (named after the package unless the manifest names another) at the start;
     * Robolectric creates no such provider and leaves the process name out, and a new process has no
     * WorkManager of an earlier application.
     */
    private fun startWorkManager() {
        if (context.applicationInfo.processName == null) context.applicationInfo.processName = context.packageName
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerInitializer().create(context)
    }

    /**
     * Starts the manifest's launcher and follows the screens it opens; the one on top is returned.
     * The privacy statement a first launch asks about is accepted unless agree is false.
     */
    fun launch(agree: Boolean = true): Activity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = start(intent)
        idle()
        if (agree) (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        return follow(launcher)
    }

    /** Fills the login screen as a user would and logs in; the screen that shows then is returned. */
    fun logIn(address: String, account: String, password: String): Activity {
        val portal = started.last()
        checkNotNull(portal.findViewById<View>(id("portal_login"))) { "not the login portal: " + visibleTexts(portal) }.performClick()
        val form = follow(portal)
        form.findViewById<TextView>(id("login_field_address")).text = address
        form.findViewById<TextView>(id("login_field_account")).text = account
        form.findViewById<TextView>(id("login_field_password")).text = password
        form.findViewById<View>(id("login_button")).performClick()
        check(waitFor { form.isFinishing }) { "login did not finish: " + visibleTexts(form) }
        return finishChain()
    }

    /**
     * Signs in with a station account from the login portal (the appliance sign-in) as a user would;
     * the screen that shows then, or the sign-in form when it did not finish.
     */
    fun signInToStation(account: String, password: String): Activity {
        checkNotNull(started.last().findViewById<View>(id("portal_station_login"))) { "not the login portal" }.performClick()
        val form = follow(started.last())
        form.findViewById<TextView>(id("login_field_account")).text = account
        val field = form.findViewById<TextView>(id("login_field_password"))
        field.text = password
        val toasts = ShadowToast.shownToastCount()
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        return if (waitFor { form.isFinishing || ShadowToast.shownToastCount() > toasts } && form.isFinishing) finishChain() else form
    }

    private fun id(name: String) = context.resources.getIdentifier(name, "id", context.packageName)

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).also { controllers.add(it) }
        return controller.setup().get().also { started.add(it) }
    }

    /**
     * The host's part of leaving the app (Home) and coming back to it: every activity the start built stops
     * (a finished one goes), then the one on top starts again; what it starts is followed.
     */
    fun leaveAndReturn(): Activity {
        controllers.filter { !it.get().isDestroyed }.forEach { it.pause().stop().apply { if (get().isFinishing) destroy() } }
        val top = started.last { !it.isFinishing }
        controllers.single { it.get() === top }.restart().resume()
        return follow(top)
    }

    /** Starts what the activity started, and so on, while something new was started. */
    fun follow(activity: Activity): Activity {
        var top = activity
        while (true) {
            idle()
            val next = shadowOf(top).nextStartedActivityForResult ?: return top
            top = start(next.intent)
        }
    }

    /** Hands each finished activity's result to the one that started it, then follows what is started. */
    fun finishChain(): Activity {
        var last = started.last()
        while (started.isNotEmpty() && started.last().isFinishing) {
            val done = started.removeAt(started.size - 1)
            last = done
            val caller = started.lastOrNull() ?: break
            val result = shadowOf(done)
            shadowOf(caller).receiveResult(done.intent, result.resultCode, result.resultIntent)
            idle()
        }
        // every start of the app is seen through any activity's shadow, each once
        return follow(started.lastOrNull() ?: last).also { check(!it.isFinishing) { "nothing is shown" } }
    }

    companion object {
        /** The sign-in lives in process-wide singletons, which outlast one test's application: the next one's process has none. */
        fun forgetSignIn() {
            StatusManager::class.java.getDeclaredField("loginUserManager")
                .apply { isAccessible = true }.set(StatusManager.getInstance(), null)
            DriveWorkEnvironmentModule::class.java.getDeclaredField("sWorkEnvironmentManager")
                .apply { isAccessible = true }.set(null, null)
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until the condition holds, for at most a minute (a loaded machine is slow). */
        fun waitFor(condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end) {
                idle()
                if (condition()) return true
                Thread.sleep(20)
            }
            return condition()
        }

        fun views(root: View): List<View> =
            listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

        /**
         * A finger's tap at the view's centre on its laid-out window (the activity's, a dialog's or a popup's):
         * the view that is there takes it, so a view of 0 px is not reached.
         */
        fun fingerTap(view: View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            val time = SystemClock.uptimeMillis()
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            // a list answers a tap once its item has shown pressed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 1L))
        }

        /** Taps the row of a list that shows the text. */
        fun tapRow(activity: Activity, text: String) = tapRow(activity.window.decorView, text)

        /** Taps the row of a list under [root] (one page of several shown) that shows the text. */
        fun tapRow(root: View, text: String) {
            var row = views(root).first { it is TextView && it.isShown && it.text == text }
            while (row.parent !is RecyclerView) row = row.parent as View
            row.performClick()
        }

        /** The texts a user sees on the activity's screen, top to bottom. */
        fun visibleTexts(activity: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(view: View) {
                if (!view.isShown) return
                if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }
    }
}
