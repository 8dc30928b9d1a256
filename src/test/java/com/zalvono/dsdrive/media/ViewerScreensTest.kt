/*
 * Shows three viewer fragments on files written to the test server: ExoPlayerFragment plays a
 * video's stream and closes on its delete, ShowHtmlFragment downloads an HTML file and loads it,
 * and ShowImageFragment pages two pictures and drops one on its delete. Every handler the injector
 * builds shares the class's one FileUpdateEventManager, so a test posts an event there and sees it
 * reach the open fragment once the main looper drains. setUp's injector chooses the fields to fill
 * by the fragment's class.
 */
package com.zalvono.dsdrive.media

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.ExoPlayerFragment
import com.zalvono.dsdrive.fragment.ExoPlayerFragment_MembersInjector
import com.zalvono.dsdrive.fragment.ShowHtmlFragment
import com.zalvono.dsdrive.fragment.ShowImageFragment
import com.zalvono.dsdrive.fragment.ShowImageFragment_ImagePagerAdapter_MembersInjector
import com.zalvono.dsdrive.fragment.ShowImageFragment_MembersInjector
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.sylib.ui3.util.FileInfoHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.fragment.ShowHtmlFragment_MembersInjector
import com.zalvono.dsdrive.util.OpenFileInViewerHelper
import com.zalvono.dsdrive.model.repository.MediaRepositories
import android.webkit.WebView
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_MembersInjector
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.update.FileEventUpdaterDelete
import com.zalvono.dsdrive.model.update.UpdateEvent
import dagger.android.AndroidInjector
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/** Viewer screens on files of the stand-in server: a video handed to the player, an HTML file shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class ViewerScreensTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as PlayerTestApp
    private lateinit var environment: DriveWorkEnvironment
    /**
     * JUnit makes a new instance per test, so each test gets a fresh manager shared by all
     * handlers the injector builds.
     */
    private val events = FileUpdateEventManager()

    @Before
    fun setUp() {
        environment = server.signIn(app)
        app.injector = AndroidInjector {
            // A new handler for each injected fragment, bound to the shared manager.
            val handler = FileViewerEventUpdateHandler()
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(handler, events)
            // Each branch returns once done; a fragment that is neither image nor HTML falls
            // through to the cast to ExoPlayerFragment, which throws for any other class.
            if (it is ShowImageFragment) {
                val adapter = ShowImageFragment.ImagePagerAdapter()
                // The inflater comes from the fragment's own context.
                ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMLayoutInflater(adapter, LayoutInflater.from(it.requireContext()))
                ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileRepositoryNet(adapter, MediaRepositories.fileRepositoryNet(environment))
                ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileTypeInterpreter(adapter, FileTypeInterpreter(FileInfoHelper.getInstance()))
                ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMOfflineAccessHelper(adapter,
                    OfflineAccessHelper().apply { mContext = app; mAppInfoHelper = AppInfoHelper(app) })
                ShowImageFragment_MembersInjector.injectMAdapter(it, adapter)
                ShowImageFragment_MembersInjector.injectMFileViewerEventUpdateHandler(it, handler)
                return@AndroidInjector
            }
            if (it is ShowHtmlFragment) {
                ShowHtmlFragment_MembersInjector.injectMFileRepositoryNet(it, MediaRepositories.fileRepositoryNet(environment))
                ShowHtmlFragment_MembersInjector.injectMDriveFileEntryInterpreter(it, DriveFileEntryInterpreter())
                ShowHtmlFragment_MembersInjector.injectMFileViewerEventUpdateHandler(it, handler)
                ShowHtmlFragment_MembersInjector.injectMSharingToken(it, "")
                ShowHtmlFragment_MembersInjector.injectMOpenFileInViewerHelper(it, OpenFileInViewerHelper())
                return@AndroidInjector
            }
            val fragment = it as ExoPlayerFragment
            ExoPlayerFragment_MembersInjector.injectMDriveFileEntryInterpreter(fragment, DriveFileEntryInterpreter())
            ExoPlayerFragment_MembersInjector.injectMFileViewerEventUpdateHandler(fragment, handler)
            ExoPlayerFragment_MembersInjector.injectMWorkEnvironment(fragment, environment)
        }
    }

    @Test
    fun theVideosStreamIsHandedToThePlayerAndADeleteClosesTheScreen() {
        // Three known bytes, compared later with what the stream serves.
        val path = Files.write(server.data().resolve("clip.mp4"), byteArrayOf(9, 8, 7))
        val file = FileInfo().apply { fileId = Files.getAttribute(path, "unix:ino").toString(); name = "clip.mp4" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = ExoPlayerFragment.newInstance(file)
        fragment.show(host.supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idle()

        // getStreamUrl must equal the URI of the player's current media item.
        val url = fragment.getStreamUrl()
        assertEquals(url, fragment.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The URL is fetched with the session cookie and must serve the file's bytes.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("Cookie", environment.connectionManager.cookieStrings.joinToString("; "))
        assertArrayEquals(byteArrayOf(9, 8, 7), connection.inputStream.readBytes())

        // A delete of the clip's id posted on the shared manager.
        events.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(listOf(file.fileId))))
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper drains, the fragment is removed and its player is null.
        assertFalse(fragment.isAdded)
        assertNull(fragment.player)
    }

    @Test
    fun anHtmlFileIsDownloadedAndShown() {
        val path = Files.write(server.data().resolve("page.html"), "<p>Hi</p>".toByteArray())
        val file = FileInfo().apply { fileId = Files.getAttribute(path, "unix:ino").toString(); name = "page.html" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = ShowHtmlFragment.newInstance(file)
        fragment.show(host.supportFragmentManager, "html")
        // Polls up to 100 times, 20 ms apart, for the WebView's last loaded URL.
        var url: String? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            url = shadowOf(fragment.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl
            // Once a URL is found, each remaining pass returns before the sleep, so the loop ends
            // quickly with url set.
            if (url != null) return@repeat
            Thread.sleep(20)
        }
        // The loaded URL's path names a local file that holds the page's exact content.
        assertEquals("<p>Hi</p>", java.io.File(android.net.Uri.parse(url).path!!).readText())
    }

    @Test
    fun twoPicturesArePagedAndADeletedOneLeavesThePager() {
        // Fresco is set up before the image fragment is shown.
        Fresco.initialize(app, null, null, false)
        val files = listOf("a.jpg", "b.heic").map { name ->
            val path = Files.write(server.data().resolve(name), byteArrayOf(1))
            FileInfo().apply { fileId = Files.getAttribute(path, "unix:ino").toString(); this.name = name }
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Index 0 opens the pager on the first picture.
        val fragment = ShowImageFragment.newInstance(files, 0)
        fragment.show(host.supportFragmentManager, "images")
        shadowOf(Looper.getMainLooper()).idle()
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.view_pager)
        val title = fragment.requireView().findViewById<TextView>(R.id.image_title)
        assertEquals(2, pager.adapter!!.count)
        assertEquals("a.jpg", title.text)
        // Moving the pager updates image_title once the looper runs.
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b.heic", title.text)
        // a HEIC picture is shown as the server's preview of it
        val adapter = pager.adapter as ShowImageFragment.ImagePagerAdapter
        // Only the get_thumbnail part of the HEIC picture's URI is checked.
        assertTrue(adapter.getImageUri(files[1]).toString().contains("get_thumbnail"))

        // Deleting a.jpg through the shared manager must leave one page.
        events.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(listOf(files[0].fileId))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.adapter!!.count)
    }
}
