/*
 * The session callback and both receivers drive playback through play, pause, stop and prepare.
 * prepare builds a fresh MediaPlayer for each track and wires its listeners, so completion and
 * errors lead to the next prepare or to stop. Every change of state goes through setState, which
 * mirrors the state into AudioPlayerManager and the session and rebuilds the notification.
 * mPrepared gates resuming, seeking and the reported position. The main-thread handler holds the
 * delayed skip after an error, which pause, stop, prepare and onDestroy clear.
 */
package com.zalvono.dsdrive.media.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.media.AudioPlayerManager
import com.zalvono.dsdrive.media.MediaConst
import com.zalvono.dsdrive.media.data.PlayErrorInfo
import com.zalvono.dsdrive.media.data.PlayItem
import com.zalvono.dsdrive.media.setDuration
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.helper.LocalFileHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.receiver.HeadSetReceiver
import com.zalvono.dsdrive.util.AudioCacheHelper
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Plays the queue of AudioPlayerManager in the background: a media session that the player screen
 * controls through PlayController, a media notification while it runs, the next track when one
 * ends (by the repeat mode), a skip after a track fails, and a pause when the headphones are
 * unplugged. A track kept on the device plays from its file; others stream from the server
 * through the audio cache.
 */
class AudioPlayBackService : MediaBrowserServiceCompat() {
    /**
     * Set by AndroidInjection.inject at the start of onCreate; getSource asks it for a copy of the
     * track kept on the device.
     */
    @Inject
    lateinit var mFileHelper: LocalFileHelper

    /**
     * getSource passes it to the audio cache helper to build the server's URL for a stream.
     */
    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileTypeInterpreter: FileTypeInterpreter

    /**
     * Created in onCreate and released in onDestroy; the callbacks, setMetadata, setState and
     * buildNotification all read it, so none may run before onCreate.
     */
    private lateinit var mMediaSession: MediaSessionCompat
    /**
     * A new player for each track, and null after releasePlayer; pause returns early while it is
     * null.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * True only from onPrepared until the next releasePlayer. start, seekTo and currentPosition
     * wait for it, because MediaPlayer rejects them before preparation.
     */
    private var mPrepared = false
    /**
     * Holds the delayed skip that onPlayError posts. Clearing it in pause, stop and prepare keeps
     * a stale skip from starting another track.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    private val mHeadSetReceiver = object : HeadSetReceiver() {
        override fun onStateChange(state: State) {
            // Only the change to unplugged pauses; plugging headphones back in does not resume.
            if (state == State.ToUnplugged) {
                pause()
            }
        }
    }

    private val mCustomEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                // ACTION_STOP_PLAY only pauses and keeps the player. ACTION_STOP_SERVICE releases
                // the player and then ends the service.
                MediaConst.ACTION_STOP_PLAY -> pause()
                MediaConst.ACTION_STOP_SERVICE -> {
                    stop()
                    stopSelf()
                }
                // Rebuilds the notification from the manager's current item and album without
                // touching playback.
                MediaConst.ACTION_UPDATE_NOTIFICATION -> updateNotification()
            }
        }
    }

    /** What the session does on each command of the player screen. */
    internal val mSessionCallback = object : MediaSessionCompat.Callback() {
        // Resumes a prepared player; otherwise it prepares the manager's current item from its
        // start.
        override fun onPlay() = play()

        override fun onPause() = pause()

        override fun onStop() = stop()

        override fun onSkipToNext() {
            // next(true) and previous(true) move the manager's index. A null result means there is
            // no track to go to, and playback is left as it is.
            AudioPlayerManager.next(true)?.let { prepare(it) }
        }

        override fun onSkipToPrevious() {
            AudioPlayerManager.previous(true)?.let { prepare(it) }
        }

        override fun onSkipToQueueItem(id: Long) {
            // The id is the queue index, as onLoadChildren sets the media ids; the Long is
            // narrowed to Int before the manager takes it.
            AudioPlayerManager.setPlayIndex(id.toInt(), true)
            AudioPlayerManager.getPlayItem()?.let { prepare(it) }
        }

        override fun onSeekTo(pos: Long) {
            // Ignored before preparation. Passing the manager's current state to setState only
            // refreshes the reported position, e.g. a seek while paused stays PAUSED at the new
            // position.
            if (mPrepared) {
                mMediaPlayer?.seekTo(pos.toInt())
                setState(AudioPlayerManager.playState)
            }
        }

        override fun onSetRepeatMode(repeatMode: Int) {
            // The mode is stored in the manager and echoed back to the session, so connected
            // controllers see the new mode.
            AudioPlayerManager.setRepeatMode(AudioPlayerManager.Repeat.fromState(repeatMode))
            mMediaSession.setRepeatMode(repeatMode)
        }

        override fun onSetShuffleMode(shuffleMode: Int) {
            // The raw session value goes to the manager unchanged and is echoed back, as with the
            // repeat mode.
            AudioPlayerManager.setShuffleMode(shuffleMode)
            mMediaSession.setShuffleMode(shuffleMode)
        }
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the injected fields are set before anything can
        // use them.
        AndroidInjection.inject(this)
        super.onCreate()
        // The session is active from creation so controllers can send commands at once; its token
        // is the one the browser service publishes.
        mMediaSession = MediaSessionCompat(this, TAG).apply {
            setCallback(mSessionCallback)
            isActive = true
        }
        sessionToken = mMediaSession.sessionToken
        // Both receivers are registered here and unregistered in onDestroy.
        mHeadSetReceiver.register(this)
        AudioPlayerManager.registerCustomEventPlayerReceiver(this, mCustomEventReceiver)
        // The channel must exist before startForeground, because on Android 8 and later a
        // notification needs a channel. Low importance keeps it silent.
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel(MediaConst.NOTIFICATION_CHANNEL_ID,
            getString(R.string.audio_playback_channel), NotificationManager.IMPORTANCE_LOW))
        // Uses the same id that updateNotification later replaces.
        startForeground(MediaConst.NOTIFICATION_ID, buildNotification())
    }

    override fun onDestroy() {
        mHeadSetReceiver.unregister(this)
        unregisterReceiver(mCustomEventReceiver)
        // Drops a pending skip so it cannot prepare a new player after the service is gone.
        mHandler.removeCallbacksAndMessages(null)
        releasePlayer()
        // Tells the manager that nothing plays once the service ends.
        AudioPlayerManager.playState = PlaybackStateCompat.STATE_NONE
        mMediaSession.release()
        super.onDestroy()
    }

    /**
     * Every client gets the same root, with no extras.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // parentId is ignored, so the queue is one flat list. Each item's media id is its index as
        // text: the third item gets "2", which onSkipToQueueItem turns back into index 2.
        result.sendResult(AudioPlayerManager.getQueue().mapIndexed { index, item ->
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder().setMediaId(index.toString()).setTitle(item.title).build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
            )
        }.toMutableList())
    }

    /** Where the track plays from: its file when kept on the device, else the server's stream. */
    fun getSource(item: PlayItem): String {
        // The device copy is used only when it exists, is a regular file and the helper reports it
        // available. Otherwise the server URL is wrapped by the cache helper's proxy.
        val local = mFileHelper.getFileForOpen(item.fileInfo)
        if (local != null && local.isFile && mFileHelper.isFileAvailable(item.fileInfo)) {
            return local.path
        }
        return AudioCacheHelper.getProxyUrl(AudioCacheHelper.getComputeUrl(mFileRepositoryNet, item.fileInfo))
    }

    private fun play() {
        val player = mMediaPlayer
        // A prepared player resumes where it stopped. After stop or an error has released it, the
        // current item is prepared again from position 0.
        if (player != null && mPrepared) {
            player.start()
            setState(PlaybackStateCompat.STATE_PLAYING)
        } else {
            AudioPlayerManager.getPlayItem()?.let { prepare(it) }
        }
    }

    private fun pause() {
        mHandler.removeCallbacksAndMessages(null)
        // With no player there is nothing to pause, and the state is left unchanged.
        val player = mMediaPlayer ?: return
        // isPlaying is checked because MediaPlayer rejects pause unless it is started; the state
        // still becomes PAUSED.
        if (mPrepared && player.isPlaying) {
            player.pause()
        }
        setState(PlaybackStateCompat.STATE_PAUSED)
    }

    private fun stop() {
        mHandler.removeCallbacksAndMessages(null)
        // The player is released rather than paused, so a later play prepares the track again.
        releasePlayer()
        setState(PlaybackStateCompat.STATE_STOPPED)
    }

    private fun releasePlayer() {
        // Cleared first so that setState reports position 0 and never reads a released player.
        mPrepared = false
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    /** Starts the track from its beginning. */
    private fun prepare(item: PlayItem) {
        // A pending skip is dropped here so it cannot replace this track.
        mHandler.removeCallbacksAndMessages(null)
        releasePlayer()
        // Duration is 0 until the player knows it; onPrepared sets the metadata again with the
        // real duration.
        setMetadata(item, 0)
        // mPrepared is false at this point, so BUFFERING reports position 0.
        setState(PlaybackStateCompat.STATE_BUFFERING)
        val player = MediaPlayer()
        mMediaPlayer = player
        player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA).build())
        // Each listener captures this item, so failCount and metadata go to the track being
        // prepared even after the queue index moves.
        player.setOnPreparedListener {
            mPrepared = true
            // A track that prepares resets its fail count, which onPlayError raises.
            item.failCount = 0
            setMetadata(item, it.duration.toLong())
            it.start()
            setState(PlaybackStateCompat.STATE_PLAYING)
        }
        player.setOnCompletionListener {
            val next = AudioPlayerManager.next(false)
            // A null next ends playback through stop, which releases the player and reports
            // STOPPED.
            if (next != null) prepare(next) else stop()
        }
        player.setOnErrorListener { _, what, extra ->
            onPlayError(item, PlayErrorInfo(ERROR_TYPE_PLAYER, what, extra))
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and skip a second time.
            true
        }
        try {
            // setDataSource can throw for a bad path or URL, and prepareAsync throws in a wrong
            // state. Any exception takes the error route, and no player callback follows it.
            player.setDataSource(getSource(item))
            player.prepareAsync()
        } catch (e: Exception) {
            onPlayError(item, PlayErrorInfo(MediaConst.ARG_EVENT_ERROR_THROWABLE, MediaConst.MEDIA_ERROR_ILLEGAL_STATE, 0))
        }
    }

    /** Tells the screen, then goes on with the next track after a while (none when all failed). */
    private fun onPlayError(item: PlayItem, errorInfo: PlayErrorInfo) {
        // The player is released at once, and the state becomes ERROR before the session event
        // reaches the screen.
        item.failCount++
        releasePlayer()
        setState(PlaybackStateCompat.STATE_ERROR)
        mMediaSession.sendSessionEvent(MediaConst.EVENT_ON_ERROR, errorInfo.toBundle())
        // After PLAY_NEXT_DELAY_ON_ERROR milliseconds the manager's next track is prepared. A null
        // next posts nothing further, and pause, stop or another prepare cancels this skip first.
        mHandler.postDelayed({
            AudioPlayerManager.next(false)?.let { prepare(it) }
        }, AudioPlayerManager.PLAY_NEXT_DELAY_ON_ERROR.toLong())
    }

    private fun setMetadata(item: PlayItem, duration: Long) {
        // The album title comes from the manager and is the same for every track.
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.id)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.title)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, AudioPlayerManager.albumInfo.title)
            .setDuration(duration)
            .build()
        // The metadata is also kept in the manager, so code without the session can read it.
        AudioPlayerManager.mediaMetadataCompat = metadata
        mMediaSession.setMetadata(metadata)
    }

    private fun setState(state: Int) {
        // Position is 0 unless the player is prepared, and the speed is always 1.
        val position = if (mPrepared) mMediaPlayer?.currentPosition?.toLong() ?: 0 else 0
        // The same set of actions is advertised in every state.
        val playbackState = PlaybackStateCompat.Builder()
            .setActions(PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SEEK_TO or
                    PlaybackStateCompat.ACTION_STOP)
            .setState(state, position, 1f)
            .build()
        // Mirrored into the manager before the session. The notification is rebuilt on each change
        // because its ongoing flag follows isPlaying.
        AudioPlayerManager.playbackStateCompat = playbackState
        AudioPlayerManager.playState = state
        mMediaSession.setPlaybackState(playbackState)
        updateNotification()
    }

    private fun updateNotification() {
        // Same id as startForeground, so it replaces the foreground notification instead of adding
        // one.
        getSystemService(NotificationManager::class.java).notify(MediaConst.NOTIFICATION_ID, buildNotification())
    }

    /**
     * The title falls back to the channel name when the manager has no current item. The
     * notification is ongoing only while playing, so a paused one can be swiped away, which fires
     * the delete intent. The compact view shows the single action at index 0.
     */
    private fun buildNotification() = NotificationCompat.Builder(this, MediaConst.NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_audio_l)
        .setContentTitle(AudioPlayerManager.getPlayItem()?.title ?: getString(R.string.audio_playback_channel))
        .setContentText(AudioPlayerManager.albumInfo.title)
        .setOngoing(AudioPlayerManager.isPlaying())
        .setDeleteIntent(AudioPlayerManager.getStopPlayerPendingIntent(this, true))
        .addAction(android.R.drawable.ic_media_pause, getString(R.string.audio_playback_stop),
            AudioPlayerManager.getStopPlayerPendingIntent(this, false))
        .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mMediaSession.sessionToken)
            .setShowActionsInCompactView(0))
        .build()

    companion object {
        // Names the media session created in onCreate.
        private const val TAG = "AudioPlayBackService"
        private const val ROOT_ID = "root"
        // Error type in PlayErrorInfo for failures reported by MediaPlayer's error listener.
        const val ERROR_TYPE_PLAYER = "player"
    }
}
