/*
 * Opens the player activity the way the file browser does, and checks that its panel connects to
 * the player service, asks to play the tapped song and lists the folder's songs. PlayerTestApp's
 * injector is given one branch per class that asks for injection: the activity base, the two
 * fragments and the service. Each branch gets the pieces it needs from one signed-in environment.
 * The service is built first and its binder is registered for bind requests, so the activity's
 * media browser reaches this instance.
 */
package com.zalvono.dsdrive.media

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.BaseActivity
import com.zalvono.dsdrive.activity.BaseActivity_MembersInjector
import com.zalvono.dsdrive.media.activity.AudioPlayerActivity
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment_MembersInjector
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment_MembersInjector
import com.zalvono.dsdrive.media.service.AudioPlayBackService
import com.zalvono.dsdrive.media.service.AudioPlayBackService_MembersInjector
import com.zalvono.dsdrive.media.util.MediaUtil
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.repository.MediaRepositories
import dagger.android.AndroidInjector
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServerRule
import java.nio.file.Files

/**
 * The player screen as the file browser opens it (AudioPlayerActivity.start with the folder's
 * songs and the tapped one): the panel's controller connects to the player service and asks it to
 * play the tapped track; the queue lists the songs. (Robolectric hands no transport command from a
 * media controller to the session, so AudioPlayBackServiceTest drives the session's commands.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class AudioPlayerScreenTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as PlayerTestApp

    @After
    fun tearDown() = AudioPlayerManager.reset()

    /**
     * Writes two bytes into the server's data folder and uses the file's inode number as its
     * fileId.
     */
    private fun track(name: String): FileInfo {
        val path = Files.write(server.data().resolve(name), byteArrayOf(1, 2))
        return FileInfo().apply { fileId = Files.getAttribute(path, "unix:ino").toString(); this.name = name }
    }

    @Test
    fun theBrowserOpensThePlayerOnTheTappedSongWithTheFolderQueued() {
        val environment = server.signIn(app)
        val appInfo = AppInfoHelper(app)
        val offlineAccess = OfflineAccessHelper().apply { mContext = app; mAppInfoHelper = appInfo }
        val localFiles = LocalFileHelper().apply {
            mContext = app; mOfflineAccessHelper = offlineAccess
            mDownloadCacheHelper = DownloadCacheHelper().apply { mContext = app; mAppInfoHelper = appInfo }
        }
        val statusManager = AppStatusManager(app)
        // Each branch stands in for one class's injection. The lambdas are providers:
        // statusManager and environment are the same objects every time, while a new
        // ShowCategoryManager is made on each call.
        app.injector = AndroidInjector {
            when (it) {
                is BaseActivity -> BaseActivity_MembersInjector.create(
                    { statusManager }, { environment }, { ShowCategoryManager(ServerInfoManager(app)) }
                ).injectMembers(it)
                is AudioPlayerFragment -> {
                    // The fragment's controller is given the same activity the fragment is
                    // attached to, so it can connect to the service for that activity.
                    val activity: Activity = it.requireActivity()
                    AudioPlayerFragment_MembersInjector.injectMActivity(it, activity)
                    AudioPlayerFragment_MembersInjector.injectMPlayController(it,
                        PlayController().also { c -> PlayController_MembersInjector.injectMActivity(c, activity) })
                }
                is PlayQueueListFragment -> PlayQueueListFragment_MembersInjector.injectMActivity(it, it.requireActivity())
                is AudioPlayBackService -> {
                    AudioPlayBackService_MembersInjector.injectMFileHelper(it, localFiles)
                    AudioPlayBackService_MembersInjector.injectMFileRepositoryNet(it, MediaRepositories.fileRepositoryNet(environment))
                }
            }
        }
        // The service exists before the activity starts, so the activity's bind request finds its
        // binder.
        val service = Robolectric.buildService(AudioPlayBackService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioPlayBackService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        )
        // the media browser framework checks that the connecting app owns its uid
        shadowOf(app.packageManager).setPackagesForUid(android.os.Process.myUid(), app.packageName)
        // Both files are written before the player opens; the queue and the streams refer to them
        // by fileId.
        val songs = listOf(track("one.mp3"), track("two.mp3"))

        // the browser opens the player on the second song of the folder
        val browser = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Index 1 picks two.mp3 as the tapped song and "Music" is the album title.
        AudioPlayerActivity.start(browser, songs, "Music", 1)
        // AudioPlayerActivity.start only asks for the activity; the intent it sent is taken here
        // and used to build the player.
        val intent = shadowOf(browser).nextStartedActivity
        val activity = Robolectric.buildActivity(AudioPlayerActivity::class.java, intent)
            .apply { get().setTheme(R.style.AppTheme) }.setup().get()
        // Runs the connection callbacks and the play request they trigger.
        shadowOf(Looper.getMainLooper()).idle()

        // the panel's controller connected to the service and took the request to play
        assertNotNull(MediaControllerCompat.getMediaController(activity))
        // False here means the request made before connecting has already been taken.
        assertFalse(MediaUtil.playAfterConnect(activity))
        assertEquals(songs[1].fileId, AudioPlayerManager.getPlayItem()?.id)
        assertEquals("Music", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("two.mp3", activity.findViewById<TextView>(R.id.PlayerPanel_SongTextView).text.toString())

        // the queue shows both songs in the folder's order
        val queue = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The queue needs a measure and a layout to bind rows; without them
        // findViewHolderForAdapterPosition returns null.
        queue.measure(0, 0)
        queue.layout(0, 0, 480, 800)
        assertEquals(2, queue.adapter!!.itemCount)
        assertEquals("one.mp3", queue.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
        // The queue's header shows the album title.
        assertEquals("Music", activity.findViewById<TextView>(R.id.txt_title).text.toString())
    }
}
