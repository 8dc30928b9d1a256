/*
 * Exercises the player service on its own, with no screen: each test queues tracks in
 * AudioPlayerManager, builds the service, registers how ShadowMediaPlayer should treat each
 * track's source, then calls the session callback the way the player screen's commands would
 * arrive. Main-looper time is advanced by hand to let tracks end, error retries fire and
 * broadcasts land. setUp signs in, opens the sync database and wires the file helper and
 * repository into the app's injector before any service is created. AudioPlayerManager keeps its
 * state between tests, so tearDown clears the queue, repeat and shuffle.
 */
package com.zalvono.dsdrive.media

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import androidx.room.Room
import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.media.data.AlbumInfo
import com.zalvono.dsdrive.media.data.PlayItem
import com.zalvono.dsdrive.media.service.AudioPlayBackService
import com.zalvono.dsdrive.media.service.AudioPlayBackService_MembersInjector
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.DownloadCacheHelper
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.injection.module.UtilModule
import com.zalvono.dsdrive.model.injection.module.UtilModule_ProvideMicroOrmFactory
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.MediaRepositories
import com.zalvono.dsdrive.model.repository.registerDriveProvider
import com.zalvono.dsdrive.sync.JdbcSQLiteDriver
import com.zalvono.dsdrive.sync.db.SyncDB
import com.zalvono.dsdrive.sync.internal.SyncManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StubServerRule
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.time.Duration

/** An application that injects the player service the way the app's Dagger injector does. */
class PlayerTestApp : Application(), HasAndroidInjector {
    /**
     * Starts as an injector that sets nothing; a test assigns its own before building anything
     * that asks for injection.
     */
    var injector = AndroidInjector<Any> { }
    override fun androidInjector() = injector
}

/** Audio through the player service: a queue of two tracks streamed from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class AudioPlayBackServiceTest {
    @get:Rule
    val server = StubServerRule()

    private val app = RuntimeEnvironment.getApplication() as InjectingApp
    private lateinit var environment: DriveWorkEnvironment
    private lateinit var repository: FileRepositoryNet
    private val localFiles = LocalFileHelper()
    // The folder sync's tasks, which LocalFileHelper also asks (none here), as the app's start opens them.
    private val syncDb = Room.inMemoryDatabaseBuilder(app, SyncDB::class.java).setDriver(JdbcSQLiteDriver())
        .allowMainThreadQueries().build()

    @Before
    fun setUp() {
        // Signs the app in to the server rule; the returned environment carries the session
        // cookies used for the stream check below.
        environment = server.signIn(app)
        registerDriveProvider(app)
        SyncManager.initDatabase(syncDb)
        val appInfo = AppInfoHelper(app)
        // Fills LocalFileHelper's fields by hand, standing in for the app's injection.
        localFiles.apply {
            mContext = app
            mOfflineAccessHelper = OfflineAccessHelper().apply { mContext = app; mAppInfoHelper = appInfo }
            mDownloadCacheHelper = DownloadCacheHelper().apply { mContext = app; mAppInfoHelper = appInfo }
            mContentResolver = app.contentResolver
            mMicroOrm = UtilModule_ProvideMicroOrmFactory.provideMicroOrm(UtilModule())
        }
        repository = MediaRepositories.fileRepositoryNet(environment)
        // Set before any test builds the service, so when the service asks the app's injector it
        // receives this file helper and this repository.
        app.injector = AndroidInjector {
            val service = it as AudioPlayBackService
            AudioPlayBackService_MembersInjector.injectMFileHelper(service, localFiles)
            AudioPlayBackService_MembersInjector.injectMFileRepositoryNet(service, repository)
        }
    }

    @After
    fun tearDown() {
        syncDb.close()
        AudioPlayerManager.reset()
        AudioPlayerManager.setRepeatMode(AudioPlayerManager.Repeat.NONE)
        // Unshuffle only when shuffle is on, so the queue keeps its order for the next test.
        if (AudioPlayerManager.isShuffleMode()) AudioPlayerManager.unShuffle()
    }

    /**
     * Writes the bytes into the server's data folder and takes the file's Unix inode number as its
     * fileId, so files written together get different ids.
     */
    private fun track(name: String, bytes: ByteArray): FileInfo {
        val path = Files.write(server.data().resolve(name), bytes)
        return FileInfo().apply {
            fileId = Files.getAttribute(path, "unix:ino").toString()
            this.name = name
        }
    }

    /**
     * Runs main-looper tasks due within the next ms of looper time; with 0 it runs only what is
     * due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun twoTracksPlayInTurnWithANotificationAndUnpluggingPauses() {
        val a = track("a.mp3", byteArrayOf(1, 2, 3))
        val b = track("b.mp3", byteArrayOf(4, 5))
        // Queue index 0 makes a.mp3 the first to play.
        AudioPlayerManager.setQueue(AudioPlayerManager.Mode.LIST, listOf(PlayItem(a), PlayItem(b)), AlbumInfo("Music"), 0)
        val service = Robolectric.buildService(AudioPlayBackService::class.java).create().get()
        val sources = listOf(a, b).map { service.getSource(PlayItem(it)) }
        // Each source lasts 1000 ms and prepares at once; ShadowMediaPlayer needs this to open a
        // source.
        sources.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(1000, 0)) }

        // the stream is the server's file, for the session's cookie
        val connection = URL(sources[1]).openConnection() as HttpURLConnection
        // The Cookie header joins the session's cookies with "; ", the HTTP form, so the request
        // carries the signed-in session.
        connection.setRequestProperty("Cookie", environment.connectionManager.cookieStrings.joinToString("; "))
        assertArrayEquals(byteArrayOf(4, 5), connection.inputStream.readBytes())

        // the commands of the player screen, as the session hands them on
        val controller = service.mSessionCallback
        controller.onPlay()
        idle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, AudioPlayerManager.playState)
        assertEquals(a.fileId, AudioPlayerManager.getCurrentPlayingInfo()?.itemId)
        assertNotNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(MediaConst.NOTIFICATION_ID))

        // the first track ends: the second follows
        idle(1100)
        assertEquals(b.fileId, AudioPlayerManager.getPlayItem()?.id)
        assertEquals(PlaybackStateCompat.STATE_PLAYING, AudioPlayerManager.playState)

        // Unplugged headphones send this broadcast, and the service pauses.
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        idle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, AudioPlayerManager.playState)

        // the last track ends without repeat: playback stops
        controller.onPlay()
        idle(1100)
        assertEquals(PlaybackStateCompat.STATE_STOPPED, AudioPlayerManager.playState)
    }

    @Test
    fun aTrackKeptOnTheDevicePlaysFromItsFile() {
        val a = track("a.mp3", byteArrayOf(1)).apply { permanentLink = "link-a"; hash = "hash-a" }
        // the track's copy in the download cache, recorded at the server's version
        val kept = localFiles.getCacheFile(a)
        kept.parentFile!!.mkdirs()
        kept.writeBytes(byteArrayOf(1))
        localFiles.updateCacheFileVersion(a)
        val service = Robolectric.buildService(AudioPlayBackService::class.java).create().get()
        // Once the cached copy is recorded at the file's version, the source is the file's local
        // path, not a stream.
        assertEquals(kept.path, service.getSource(PlayItem(a)))
    }

    @Test
    fun aFailingTrackIsSkippedAndWhenAllFailPlaybackStops() {
        val a = track("a.mp3", byteArrayOf(1))
        val b = track("b.mp3", byteArrayOf(2))
        AudioPlayerManager.setQueue(AudioPlayerManager.Mode.LIST, listOf(PlayItem(a), PlayItem(b)), AlbumInfo.newEmpty(), 0)
        val service = Robolectric.buildService(AudioPlayBackService::class.java).create().get()
        // the streams can't be opened
        listOf(a, b).forEach {
            // Opening either source throws this IOException in the shadow player.
            ShadowMediaPlayer.addException(DataSource.toDataSource(service.getSource(PlayItem(it))), java.io.IOException("gone"))
        }
        service.mSessionCallback.onPlay()
        idle()
        // The first failure is counted on a's item.
        assertEquals(1, AudioPlayerManager.getPlayItem(0)?.failCount)
        // One error delay later the service moves on to b.
        idle(AudioPlayerManager.PLAY_NEXT_DELAY_ON_ERROR.toLong())
        assertEquals(b.fileId, AudioPlayerManager.getPlayItem()?.id)
        // Twice the delay leaves room for b to fail and for its wait to pass.
        idle(AudioPlayerManager.PLAY_NEXT_DELAY_ON_ERROR.toLong() * 2)
        // every track failed: nothing more is tried
        assertEquals(PlaybackStateCompat.STATE_ERROR, AudioPlayerManager.playState)
        // With every track failed, next gives nothing.
        assertNull(AudioPlayerManager.next(false))
    }

    @Test
    fun unpluggingWhileAFailedTrackWaitsKeepsTheNextOneFromStarting() {
        val a = track("a.mp3", byteArrayOf(1))
        val b = track("b.mp3", byteArrayOf(2))
        AudioPlayerManager.setQueue(AudioPlayerManager.Mode.LIST, listOf(PlayItem(a), PlayItem(b)), AlbumInfo.newEmpty(), 0)
        val service = Robolectric.buildService(AudioPlayBackService::class.java).create().get()
        // a fails to open while b would play normally, so b starting would show that the skip went
        // ahead.
        ShadowMediaPlayer.addException(DataSource.toDataSource(service.getSource(PlayItem(a))), java.io.IOException("gone"))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service.getSource(PlayItem(b))), ShadowMediaPlayer.MediaInfo(1000, 0))
        service.mSessionCallback.onPlay()
        idle()

        // the headphones come out before the failed track is skipped: nothing starts playing
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        // After the whole error delay the current track is still a and nothing is playing.
        idle(AudioPlayerManager.PLAY_NEXT_DELAY_ON_ERROR.toLong())
        assertEquals(a.fileId, AudioPlayerManager.getPlayItem()?.id)
        assertNotEquals(PlaybackStateCompat.STATE_PLAYING, AudioPlayerManager.playState)
    }

    @Test
    fun shuffleAndRepeatFollowTheScreensCommands() {
        val (a, b, c) = listOf("a.mp3", "b.mp3", "c.mp3").map { PlayItem(track(it, byteArrayOf(1))) }
        // Index 1 makes b the current track.
        AudioPlayerManager.setQueue(AudioPlayerManager.Mode.LIST, listOf(a, b, c), AlbumInfo.newEmpty(), 1)
        val commands = Robolectric.buildService(AudioPlayBackService::class.java).create().get().mSessionCallback

        // shuffling keeps the current track, first; unshuffling puts it back in its place
        commands.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
        assertEquals(b.id, AudioPlayerManager.getQueue()[0].id)
        assertEquals(b.id, AudioPlayerManager.getPlayItem()?.id)
        commands.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE)
        assertEquals(listOf(a, b, c).map { it.id }, AudioPlayerManager.getQueue().map { it.id })
        assertEquals(b.id, AudioPlayerManager.getPlayItem()?.id)

        // repeat one replays the track when it ends, yet the user may still skip it
        commands.onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_ONE)
        // next(false) is the automatic step when a track ends, next(true) the user's skip: repeat
        // one replays b for the first, moves to c for the second.
        assertEquals(b.id, AudioPlayerManager.next(false)?.id)
        assertEquals(c.id, AudioPlayerManager.next(true)?.id)
        // repeat all goes round; without repeat the end is the end
        commands.onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
        // c is now current at index 2, the last; repeat all wraps to index 0, a.
        assertEquals(a.id, AudioPlayerManager.next(false)?.id)
        commands.onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_NONE)
        // At index 0 with no repeat, previous stays on a.
        assertEquals(a.id, AudioPlayerManager.previous(false)?.id)
        AudioPlayerManager.setPlayIndex(2)
        // At the last index without repeat there is no next track.
        assertNull(AudioPlayerManager.next(false))
        // the repeat button cycles none, all, one
        assertEquals(AudioPlayerManager.Repeat.ALL, AudioPlayerManager.getNextRepeatMode())
    }

    @Test
    fun shuffleTurnedOnAndOffWithNothingQueued() {
        // The queue and current item are emptied before the service is built.
        AudioPlayerManager.reset()
        val commands = Robolectric.buildService(AudioPlayBackService::class.java).create().get().mSessionCallback
        commands.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_ALL)
        // The empty queue is set while shuffle is on; turning shuffle off afterwards must leave it
        // empty with no current item.
        AudioPlayerManager.setQueue(AudioPlayerManager.Mode.LIST, emptyList(), AlbumInfo.newEmpty())
        commands.onSetShuffleMode(PlaybackStateCompat.SHUFFLE_MODE_NONE)
        assertEquals(emptyList<PlayItem>(), AudioPlayerManager.getQueue())
        assertNull(AudioPlayerManager.getPlayItem())
    }
}
