package com.zalvono.dsdrive.model.uploadProgress

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zalvono.beefiles.hash.NativeAlgorithmsRunner
import com.zalvono.dsdrive.model.repository.NotificationRepositoryNet
import com.zalvono.dsdrive.model.repository.P05Repositories
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServerRule

/**
 * Upload of items shared from another app: UploadProgressFragment with its presenter copies them,
 * sends them into the chosen folder, then says so and ends the screen.
 */
@RunWith(NativeAlgorithmsRunner::class)
@Config(application = Application::class)
class P05ShareUploadTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun twoSharedItemsAreUploadedAndTheScreenEnds() {
        val environment = server.signIn(RuntimeEnvironment.getApplication())
        val shared = listOf(File(folder.root, "one.txt").apply { writeText("one") }, File(folder.root, "two.txt").apply { writeText("two") })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = UploadProgressPresenter().apply {
            mActivity = activity
            mFileRepositoryNet = P05Repositories.fileRepositoryNet(environment)
            mNotificationRepositoryNet = NotificationRepositoryNet().apply { mWorkEnvironmentProvider = Provider<WorkEnvironment> { environment } }
        }
        val fragment = UploadProgressFragment.newInstance(shared.map { Uri.fromFile(it) }, "/mydrive/Files").apply {
            mPresenter = presenter
        }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(activity.isFinishing)
        assertEquals("2 files uploaded", ShadowToast.getTextOfLatestToast())
        shared.forEach { assertArrayEquals(it.readBytes(), Files.readAllBytes(server.data().resolve(it.name))) }
    }
}
