/*
 * Drives the whole app from sign-in to the audio player: the server rule serves a Music folder,
 * the test taps through the file list to a song, builds and binds the player service by hand, then
 * checks the player screen, its queue and its shuffle and repeat buttons. The screen's transport
 * commands are read from the controller's shadow and then passed to the service's session
 * callback, so each step asserts both what the screen asked for and what it shows afterwards.
 * AudioPlayerManager holds the playback state that the service, the screen and the notification
 * all read, which is why tearDown resets it.
 */
package com.zalvono.dsdrive.media

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.os.Looper
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.media.activity.AudioPlayerActivity
import com.zalvono.dsdrive.media.data.PlayItem
import com.zalvono.dsdrive.media.service.AudioPlayBackService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StubServerRule
import java.nio.file.Files
import java.time.Duration

/**
 * A song tapped in My drive plays in the player screen: its time runs, the album is the folder; a tapped
 * queue row plays its song, shuffle shows on and off apart, repeat shows.
 */
@RunWith(RobolectricTestRunner::class)
class AudioFromMainScreenTest {
    @get:Rule
    val server = StubServerRule()

    /**
     * AudioPlayerManager and the sign-in outlive a test, so the queue, the repeat mode and the
     * saved sign-in are cleared here to keep the next test from starting mid-playback.
     */
    @After
    fun tearDown() {
        AppStart.forgetSignIn()
        AudioPlayerManager.reset()
        AudioPlayerManager.setRepeatMode(AudioPlayerManager.Repeat.NONE)
    }

    /**
     * Waits until the name is on screen, failing with the texts that are visible, then climbs from
     * the first shown TextView with that text up to the view whose parent is a RecyclerView, the
     * row, because the row, not its label, takes the click.
     */
    private fun tap(main: FragmentActivity, name: String) {
        check(AppStart.waitFor { AppStart.visibleTexts(main).contains(name) }) { AppStart.visibleTexts(main) }
        var row = AppStart.views(main.window.decorView).first { it is TextView && it.text == name && it.isShown }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    @Test
    fun aTappedSongPlaysWithItsTimeRunningRepeatShownAndTheFolderAsAlbum() {
        // The folder and its two songs have to exist on the server before sign-in, so the file
        // list shows them at once.
        Files.createDirectories(server.data().resolve("Music"))
        listOf("one.mp3", "two.mp3").forEach { Files.write(server.data().resolve("Music/$it"), byteArrayOf(1, 2)) }
        val start = AppStart()
        start.launch()
        val main = start.logIn("127.0.0.1:" + server.port(), StubServerRule.USER, StubServerRule.PASSWORD) as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_files
        tap(main, "My drive")
        tap(main, "Music")
        tap(main, "two.mp3")
        AppStart.idle()

        // the host's part: the player service as the system creates and binds it, and the track's length
        val service = Robolectric.buildService(AudioPlayBackService::class.java).create().get()
        // Any bindService call for the player service's component now gets this instance's browser
        // binder, so the screen's media browser connects to the service built here.
        shadowOf(main.application).setComponentNameAndServiceForBindService(ComponentName(main, AudioPlayBackService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // The media browser framework checks that the connecting app owns its uid.
        shadowOf(main.packageManager).setPackagesForUid(android.os.Process.myUid(), main.packageName)
        val source = DataSource.toDataSource(service.getSource(AudioPlayerManager.getPlayItem()!!))
        // ShadowMediaPlayer only plays sources it has MediaInfo for: this track lasts 5000 ms and
        // prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(5_000, 0))
        // Tapping the song asked for the player activity; that intent is taken and the activity is
        // built from it, since nothing launches it otherwise.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AudioPlayerActivity::class.java.name, opened.component!!.className)
        val player = Robolectric.buildActivity(AudioPlayerActivity::class.java, opened).setup().get()
        AppStart.idle()
        assertEquals("Music", player.findViewById<TextView>(R.id.tv_title).text.toString())

        // the screen asked to play: the session takes the command (Robolectric hands it on by hand)
        service.mSessionCallback.onPlay()
        // After 2100 ms of looper time the 5000 ms track is 2 s in, which the panel shows as
        // "00:02 / 00:05"; the extra 100 ms lets the 2 s update run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, AudioPlayerManager.playState)
        assertEquals("00:02 / 00:05", player.findViewById<TextView>(R.id.PlayerPanel_DurationTextView).text.toString())
        // The notification's text line shows the album, here the folder name.
        val notification = shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(MediaConst.NOTIFICATION_ID)
        assertEquals("Music", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // a finger's tap on a queue row's title asks to play that song; the session takes it (by hand)
        val controls = shadowOf((MediaControllerCompat.getMediaController(player).mediaController as MediaController).transportControls)
        AppStart.fingerTap(AppStart.views(player.findViewById(R.id.recyclerView)).first { it is TextView && it.text == "one.mp3" })
        assertEquals(PlaybackState.ACTION_SKIP_TO_QUEUE_ITEM, controls.lastPerformedAction)
        // The first queue item gets its own MediaInfo before the session is told to skip to it;
        // without it the shadow player could not open that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service.getSource(AudioPlayerManager.getPlayItem(0)!!)), ShadowMediaPlayer.MediaInfo(5_000, 0))
        service.mSessionCallback.onSkipToQueueItem(controls.queueItemId)
        AppStart.idle()
        assertEquals("one.mp3", player.findViewById<TextView>(R.id.PlayerPanel_SongTextView).text.toString())

        // shuffle on, then off, each shown apart; then repeat on
        val shuffle = player.findViewById<ImageView>(R.id.btn_shuffle)
        // The button's colour is read from the drawable for its current state, so it changes when
        // the button's selected state changes.
        fun colour(button: ImageView) = (button.drawable.current as GradientDrawable).color!!.defaultColor
        val off = colour(shuffle)
        // Each tap flips shuffle: the first asks for ALL, the second for NONE; after each,
        // selection is on only for ALL and the colour matches the first reading only for NONE.
        for (mode in listOf(PlaybackStateCompat.SHUFFLE_MODE_ALL, PlaybackStateCompat.SHUFFLE_MODE_NONE)) {
            AppStart.fingerTap(shuffle)
            assertEquals(mode, controls.customActionArgs!!.getInt(MediaSessionCompat.ACTION_ARGUMENT_SHUFFLE_MODE))
            service.mSessionCallback.onSetShuffleMode(mode)
            AppStart.idle()
            assertEquals(mode == PlaybackStateCompat.SHUFFLE_MODE_ALL, shuffle.isSelected)
            assertEquals(mode == PlaybackStateCompat.SHUFFLE_MODE_NONE, colour(shuffle) == off)
        }
        val repeat = player.findViewById<ImageView>(R.id.btn_repeat)
        // With repeat off, one tap asks for repeat ALL.
        AppStart.fingerTap(repeat)
        assertEquals(PlaybackStateCompat.REPEAT_MODE_ALL, controls.customActionArgs!!.getInt(MediaSessionCompat.ACTION_ARGUMENT_REPEAT_MODE))
        service.mSessionCallback.onSetRepeatMode(PlaybackStateCompat.REPEAT_MODE_ALL)
        AppStart.idle()
        assertTrue(repeat.isSelected)
    }
}
