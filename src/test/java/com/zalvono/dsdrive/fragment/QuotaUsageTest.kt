/*
 * Checks the storage usage page. The test writes a 3 MiB file into the StubServerRule data folder
 * and builds PrefsQuotaUsageFragment with a QuotaUsagePreferenceHelper through the generated
 * members injector. It then polls the main looper until the helper has added its single preference
 * to the category. After laying the list out, it finds the row that carries a usage text and
 * checks that row's title, usage text and progress bar.
 */
package com.zalvono.dsdrive.fragment

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceCategory
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper
import com.zalvono.dsdrive.widget.UsageProgressPreference
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import dagger.android.AndroidInjector
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule

/**
 * The storage usage page: the stand-in server's quota drawn as a usage bar, used of total.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class QuotaUsageTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun quotaIsDrawnAsUsedOfTotal() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        val environment = server.signIn(app)
        // 3 * 1024 * 1024 = 3145728 bytes, which the regex below expects to see as 3 MB, with or
        // without decimal zeros.
        Files.write(server.data().resolve("big.bin"), ByteArray(3 * 1024 * 1024))
        app.injector = AndroidInjector { fragment ->
            fragment as PrefsQuotaUsageFragment
            // Each argument is passed as a provider, so the helper, the activity and the status
            // manager are built only when the injector calls for them.
            PrefsQuotaUsageFragment_MembersInjector.create(
                { QuotaUsagePreferenceHelper(fragment.preferenceScreen, environment, WorkExecutorFactory()) },
                { fragment.requireActivity() }, { AppStatusManager(app) }
            ).injectMembers(fragment)
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = PrefsQuotaUsageFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val category = fragment.findPreference<PreferenceCategory>(QuotaUsagePreferenceHelper.KEY_CATEGORY)!!
        // The same loop as in the other tests: a 10 s deadline, 10 ms sleeps, and the main looper
        // drained on each turn so that the quota result is delivered.
        val deadline = System.currentTimeMillis() + 10_000
        while (category.preferenceCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, category.preferenceCount)
        assertTrue(category.getPreference(0) is UsageProgressPreference)

        val list = fragment.listView
        // The list is laid out at 1080 by 1920 px so that its rows exist as children and can be
        // searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Picks the first child that has a usage view, which skips rows such as the category
        // header.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.usage) != null }
        assertEquals(app.getString(R.string.category_mydrive), row.findViewById<TextView>(R.id.title).text)
        val usage = row.findViewById<TextView>(R.id.usage).text.toString()
        // Matches "3 MB", "3.0 MB" or "3.00 MB" followed by "used of" and any total; the actual
        // text serves as the failure message.
        assertTrue(usage, Regex("3(\\.0+)? MB used of .+").matches(usage))
        assertEquals(View.VISIBLE, row.findViewById<ProgressBar>(R.id.progressbar).visibility)
    }
}
