/*
 * Drives OpenFileHelper against a signed-in test server to check which viewer each kind of file
 * maps to and what opening a file does. Pictures go to a paged image fragment, songs to the audio
 * queue and the player screen, and opens in another app to a chooser or to a stream intent. setUp
 * builds a themed host activity and fills the helper's fields by hand, so every test shares that
 * host and environment. The picture test also sets the app's injector to a lambda that fills in
 * the fragment the app hands it.
 */
package com.zalvono.dsdrive.media

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.ShowImageFragment
import com.zalvono.dsdrive.fragment.ShowImageFragment_ImagePagerAdapter_MembersInjector
import com.zalvono.dsdrive.fragment.ShowImageFragment_MembersInjector
import com.zalvono.dsdrive.media.activity.AudioPlayerActivity
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileCapabilities
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_MembersInjector
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.repository.MediaRepositories
import com.zalvono.dsdrive.util.OpenFileHelper
import com.zalvono.dsdrive.util.OpenFileHelper.Viewer
import com.zalvono.dsdrive.util.OpenUrlHelper
import com.zalvono.dsdrive.util.OpenWithHttpsHelper
import com.zalvono.sylib.ui3.util.FileInfoHelper
import dagger.android.AndroidInjector
import org.junit.Assert.assertEquals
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
import java.nio.file.Files

/** A tapped file opens in the viewer of its kind, or in another app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class OpenFileTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as PlayerTestApp
    private lateinit var environment: DriveWorkEnvironment
    private lateinit var host: AppCompatActivity
    private lateinit var helper: OpenFileHelper

    @Before
    fun setUp() {
        // signIn gives the environment whose connection every repository below uses.
        environment = server.signIn(app)
        // The theme is set before setup() so the activity is created with it.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val officeManager = OfficeManager(app)
        // Fields are assigned directly instead of injected; OpenWithHttpsHelper gets its own
        // repository from the same environment.
        helper = OpenFileHelper().apply {
            mActivity = host
            mDriveFileEntryInterpreter = DriveFileEntryInterpreter()
            mFileTypeInterpreter = FileTypeInterpreter(FileInfoHelper.getInstance())
            mOfficeManager = officeManager
            mFileRepositoryNet = MediaRepositories.fileRepositoryNet(environment)
            mOpenWithHttpsHelper = OpenWithHttpsHelper().apply {
                mDriveWorkEnvironment = environment
                mFileRepositoryNet = MediaRepositories.fileRepositoryNet(environment)
                mOpenUrlHelper = OpenUrlHelper().apply { mActivity = host }
            }
        }
        // AudioPlayerManager is called statically and keeps its queue between tests, so it is
        // reset here to keep the queue asserts from seeing an earlier test's songs.
        AudioPlayerManager.reset()
    }

    /**
     * Writes three bytes under the server's data folder and returns a FileInfo for that file; the
     * fileId is the file's inode number from the unix:ino attribute, the id the later lookups by
     * id rely on.
     */
    private fun file(name: String, canWrite: Boolean = false): FileInfo {
        val path = Files.write(server.data().resolve(name), byteArrayOf(1, 2, 3))
        return FileInfo().apply {
            fileId = Files.getAttribute(path, "unix:ino").toString()
            this.name = name
            // Read is always granted; write follows canWrite, which decides the grant flags
            // checked in the other-app test.
            capabilities = FileCapabilities(canRead = true, canWrite = canWrite)
        }
    }

    /**
     * A FileInfo with only a name, used where getViewer is asked about names alone.
     */
    private fun named(name: String) = FileInfo().apply { this.name = name }

    @Test
    fun eachKindOfFileOpensInItsViewer() {
        // Each name is paired with the viewer getViewer must choose; photo.JPG checks an
        // upper-case extension, and notes.txt goes to the HTML viewer.
        val expected = linkedMapOf(
            "Manual.pdf" to Viewer.Pdf, "photo.JPG" to Viewer.Image, "shot.heic" to Viewer.Image,
            "clip.mp4" to Viewer.Video, "song.mp3" to Viewer.Audio, "page.html" to Viewer.Html,
            "notes.txt" to Viewer.Html, "Report.docx" to Viewer.UniversalViewer, "Budget.xlsx" to Viewer.UniversalViewer,
            "old.avi" to Viewer.OtherApp, "archive.zip" to Viewer.OtherApp,
            // without the server's office suite an office file can only go to another app
            "Plan.odoc" to Viewer.OtherApp)
        // The file name is the assert message, so a failure names the entry that broke.
        expected.forEach { (name, viewer) -> assertEquals(name, viewer, helper.getViewer(named(name))) }

        // Storing a protocol version in OfficeManager's preferences, with commit() writing at
        // once, makes the office formats map to their own viewers on the calls after it:
        // Plan.odoc, asserted OtherApp above, now gives SynoDocument.
        app.getSharedPreferences(OfficeManager.PREFS_NAME, 0).edit().putString(OfficeManager.KEY_PROTOCOL_VERSION, "3").commit()
        assertEquals(Viewer.SynoDocument, helper.getViewer(named("Plan.odoc")))
        assertEquals(Viewer.SynoSheet, helper.getViewer(named("Budget.osheet")))
        assertEquals(Viewer.SynoSlide, helper.getViewer(named("Talk.oslides")))
    }

    @Test
    fun aTappedPictureIsPagedWithTheFoldersOtherPictures() {
        // Fresco is set up before any picture view is created in this test.
        Fresco.initialize(app, null, null, false)
        // The lambda casts whatever it receives to ShowImageFragment, so only that fragment may be
        // injected here; it gives the fragment an adapter and a handler with their fields set by
        // hand.
        app.injector = AndroidInjector {
            val fragment = it as ShowImageFragment
            val adapter = ShowImageFragment.ImagePagerAdapter()
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMLayoutInflater(adapter, LayoutInflater.from(host))
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileRepositoryNet(adapter, MediaRepositories.fileRepositoryNet(environment))
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMFileTypeInterpreter(adapter, FileTypeInterpreter(FileInfoHelper.getInstance()))
            ShowImageFragment_ImagePagerAdapter_MembersInjector.injectMOfflineAccessHelper(adapter,
                OfflineAccessHelper().apply { mContext = app; mAppInfoHelper = AppInfoHelper(app) })
            val handler = FileViewerEventUpdateHandler()
            FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(handler, FileUpdateEventManager())
            ShowImageFragment_MembersInjector.injectMAdapter(fragment, adapter)
            ShowImageFragment_MembersInjector.injectMFileViewerEventUpdateHandler(fragment, handler)
        }
        // notes.txt sits among three pictures to show that other kinds are left out of the pager.
        val folder = listOf(file("a.jpg"), file("notes.txt"), file("b.png"), file("c.heic"))

        // Opens index 2, b.png, with the whole folder passed along as its neighbours.
        helper.openFile(folder[2], folder)
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one fragment was added to the host.
        val viewer = host.supportFragmentManager.fragments.single() as ShowImageFragment
        val pager = viewer.requireView().findViewById<ViewPager>(R.id.view_pager)
        val adapter = pager.adapter as ShowImageFragment.ImagePagerAdapter
        assertEquals(listOf("a.jpg", "b.png", "c.heic"), adapter.files.map { it.name })
        // b.png is at index 2 in the folder but at 1 in the pager, because notes.txt before it was
        // dropped.
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aTappedSongIsQueuedWithTheFoldersOtherSongsAndThePlayerOpens() {
        // cover.jpg at index 1 must be left out of the queue.
        val folder = listOf(file("one.mp3"), file("cover.jpg"), file("two.mp3"), file("three.mp3"))

        helper.openFile(folder[2], folder)

        // The queue keeps folder order with the picture removed.
        assertEquals(listOf("one.mp3", "two.mp3", "three.mp3"), AudioPlayerManager.getQueue().map { it.fileInfo.name })
        // The play item is the tapped song, matched by fileId.
        assertEquals(folder[2].fileId, AudioPlayerManager.getPlayItem()?.id)
        // nextStartedActivity takes the latest intent the host started; here it must be the audio
        // player screen.
        assertEquals(AudioPlayerActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun anotherAppGetsAFileThroughTheAppsProviderAndAVideoByItsStream() {
        // canWrite is true so the write grant can be checked.
        val archive = file("archive.zip", canWrite = true)
        helper.openWithOtherApp(archive)
        // The helper starts a chooser, and the intent it wraps is read from EXTRA_INTENT.
        val chooser = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The file goes out as a content URI of the app's provider that ends in its fileId.
        assertEquals("content://com.zalvono.bee.drive.cn.external/file/by_id/${archive.fileId}", open.data.toString())
        // Masking with both grant flags shows that both are set while ignoring any other flags.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            open.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))

        // a file the user may only read is handed over for reading
        helper.openWithOtherApp(file("readonly.zip"))
        // The same mask with only the write grant gives 0 for a file made with canWrite false.
        assertEquals(0, shadowOf(host).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.flags and
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        // over plain HTTP nothing is asked: the stream goes straight to the player
        val clip = file("clip.mp4")
        // Each nextStartedActivity call takes the next started intent, so this one is the video's
        // own intent, not a chooser.
        helper.openWithOtherApp(clip)
        val play = shadowOf(host).nextStartedActivity
        // The intent's data is the same internal streaming URL that the repository composes for
        // the clip, with type video/mp4.
        assertEquals(MediaRepositories.fileRepositoryNet(environment).composeInternalStreamingUrl(clip), play.data.toString())
        assertEquals("video/mp4", play.type)
    }
}
