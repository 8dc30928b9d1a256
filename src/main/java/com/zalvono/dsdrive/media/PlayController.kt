/*
 * Links an activity to AudioPlayBackService through a media browser and controller, and turns
 * session callbacks into LiveData that the UI observes. connect starts the service in the
 * foreground and builds the browser. Once it connects, a controller is created and registered, and
 * its state is seeded from the controller or from AudioPlayerManager's kept state. State changes
 * post the status and position, and metadata changes post the duration. While playing, a
 * one-second ticker on the main looper moves the position forward. Transport calls do nothing
 * until the controller exists, and disconnect stops the ticker and the callbacks.
 */
package com.zalvono.dsdrive.media

import android.app.Activity
import android.app.ForegroundServiceStartNotAllowedException
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.zalvono.dsdrive.extenstions.post
import com.zalvono.dsdrive.media.data.PlayErrorInfo
import com.zalvono.dsdrive.media.interfaces.PlayerUi
import com.zalvono.dsdrive.media.service.AudioPlayBackService
import com.zalvono.dsdrive.media.util.MediaUtil

import javax.inject.Inject

class PlayController @Inject constructor() {

    /**
     * Serves as the context for starting the service, building the browser and attaching the
     * controller, so it must be injected before connect.
     */
    @Inject
    internal lateinit var mActivity: Activity
    private var mPlayerUi: PlayerUi? = null

    private val mPlayStatusLiveData = MutableLiveData(0)
    private val mPlayInfoLiveData = MutableLiveData(PlayInfo(0, 0))
    private val mRepeatShuffleModeChangeLiveData = MutableLiveData(false)
    private var mMediaBrowserCompat: MediaBrowserCompat? = null
    private var mMediaControllerCompat: MediaControllerCompat? = null

    /**
     * Last state code from the session, read by isPlaying, so playPause and the ticker follow the
     * latest callback.
     */
    private var mCurrentState: Int = 0

    val isPlaying: Boolean
        get() = AudioPlayerManager.isPlaying(mCurrentState)

    /**
     * Immutable; newInfo replaces one field and keeps the other, so state changes update only the
     * position and metadata changes update only the duration.
     */
    class PlayInfo(val position: Long, val duration: Long) {
        fun newInfo(
            position: Long = this.position,
            duration: Long = this.duration
        ): PlayInfo {
            return PlayInfo(position, duration)
        }
    }

    fun observePlayState(owner: LifecycleOwner, observer: Observer<Int>) {
        mPlayStatusLiveData.observe(owner, observer)
    }

    fun observeRequireUiUpdate(owner: LifecycleOwner, observer: Observer<Boolean>) {
        mRepeatShuffleModeChangeLiveData.observe(owner, observer)
    }

    fun observeProgressUpdate(owner: LifecycleOwner, observer: Observer<PlayInfo>) {
        mPlayInfoLiveData.observe(owner, observer)
    }

    fun setPlayerUi(playerUi: PlayerUi?) {
        mPlayerUi = playerUi
    }

    /**
     * Null until onMediaSessionConnected has run, so every transport method silently does nothing
     * before the session connects.
     */
    private val controller: MediaControllerCompat.TransportControls?
        get() {
            return mMediaControllerCompat?.transportControls
        }

    private val mMediaControllerCompatCallback =
        object : MediaControllerCompat.Callback() {

            override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
                super.onPlaybackStateChanged(state)
                mCurrentState = state.state
                mPlayStatusLiveData.post(mCurrentState)
                mPlayInfoLiveData.post((mPlayInfoLiveData.value ?: PlayInfo(0, 0)).newInfo(state.position))
                // Any pending tick is removed before one may be rescheduled, so repeated state
                // changes never stack several tickers.
                mHandler.removeCallbacks(mProgressTicker)
                if (isPlaying) mHandler.postDelayed(mProgressTicker, PROGRESS_INTERVAL)
            }

            // Repeat and shuffle changes only post true as a signal for the UI to refresh; the new
            // mode value is not passed on.
            override fun onRepeatModeChanged(repeatMode: Int) {
                mRepeatShuffleModeChangeLiveData.post(true)
            }

            override fun onShuffleModeChanged(shuffleMode: Int) {
                mRepeatShuffleModeChangeLiveData.post(true)
            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                val duration = metadata.getDuration()
                mPlayInfoLiveData.post(
                    (mPlayInfoLiveData.value ?: PlayInfo(0, 0)).newInfo(duration = duration)
                )
            }


            // Only the error event is handled, and it is dropped when no PlayerUi is set.
            override fun onSessionEvent(event: String?, extras: Bundle?) {
                when (event) {
                    MediaConst.EVENT_ON_ERROR -> {
                        mPlayerUi?.onPlayServiceError(
                            PlayErrorInfo.fromBundle(extras)
                        )
                    }
                }
            }
        }

    /**
     * Bound to the main looper, so the ticker runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /** While a track plays, its time goes on: the session's last position, moved on by the time since. */
    private val mProgressTicker = object : Runnable {
        override fun run() {
            // Falls back to AudioPlayerManager's state without a controller; with neither, it
            // returns without rescheduling, which ends the ticking.
            val state = mMediaControllerCompat?.playbackState ?: AudioPlayerManager.playbackStateCompat ?: return
            // Position is extrapolated from the last update: at 30000 ms, updated 2500 ms ago at
            // speed 1.0, the posted position is 32500; at speed 2.0 it would be 35000.
            val elapsed = ((SystemClock.elapsedRealtime() - state.lastPositionUpdateTime) * state.playbackSpeed).toLong()
            val duration = (mMediaControllerCompat?.metadata ?: AudioPlayerManager.mediaMetadataCompat).getDuration()
            mPlayInfoLiveData.post(PlayInfo(state.position + elapsed, duration))
            if (isPlaying) mHandler.postDelayed(this, PROGRESS_INTERVAL)
        }
    }

    private val mMediaBrowserCompatConnectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            super.onConnected()
            // Creates the controller first, so the lookups below can read from it.
            onMediaSessionConnected()
            // AudioPlayerManager helps us to keep play status,
            // Therefore, we load states from mMediaControllerCompat or AudioPlayerManager when onConnected.
            (mMediaControllerCompat?.playbackState ?: AudioPlayerManager.playbackStateCompat)?.let {
                // Current state and metadata go through the same callback as live updates, which
                // fills the LiveData and starts the ticker if already playing.
                mMediaControllerCompatCallback.onPlaybackStateChanged(it)
            }
            (mMediaControllerCompat?.metadata ?: AudioPlayerManager.mediaMetadataCompat)?.let {
                mMediaControllerCompatCallback.onMetadataChanged(it)
            }

            val activity = mActivity
            // The pending-play flag is cleared before play, so it triggers playback only once.
            if (MediaUtil.playAfterConnect(activity)) {
                MediaUtil.removePlayAfterConnect(activity)
                controller?.play()
            }
        }
    }
    
    /**
     * On Android S and later, starting a foreground service can throw
     * ForegroundServiceStartNotAllowedException; it is swallowed, and because it is thrown before
     * the browser is built, no connection is made.
     */
    @Suppress("DEPRECATION")
    fun connect() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                doConnect()
            } catch (e: ForegroundServiceStartNotAllowedException) {
            }
        } else {
            doConnect()
        }
    }

    private fun doConnect() {
        val activity = mActivity
        val intent = Intent(activity, AudioPlayBackService::class.java)
        activity.startForegroundService(intent)
        val browser = MediaBrowserCompat(
            activity,
            ComponentName(activity, AudioPlayBackService::class.java),
            mMediaBrowserCompatConnectionCallback,
            null
        )
        mMediaBrowserCompat = browser
        browser.connect()
    }

    /**
     * The ticker and callback are stopped before the browser disconnects, so no further LiveData
     * posts come from this session.
     */
    fun disconnect() {
        mHandler.removeCallbacks(mProgressTicker)
        mMediaControllerCompat?.unregisterCallback(mMediaControllerCompatCallback)
        val activity = mActivity
        MediaControllerCompat.setMediaController(activity, null)
        mMediaBrowserCompat?.disconnect()
    }

    fun playPause() {
        if (isPlaying) {
            controller?.pause()
        } else {
            controller?.play()
        }
    }

    fun seekTo(pos: Long) {
        controller?.seekTo(pos)
    }

    fun previous() {
        controller?.skipToPrevious()
    }

    fun next() {
        controller?.skipToNext()
    }

    /**
     * The next mode comes from AudioPlayerManager; the UI learns of it only when
     * onShuffleModeChanged fires.
     */
    fun shuffle() {
        controller?.setShuffleMode(AudioPlayerManager.getNextShuffleMode())
    }

    fun repeat() {
        controller?.setRepeatMode(AudioPlayerManager.getNextRepeatMode().state)
    }

    /**
     * The index is passed as the queue item id.
     */
    fun playIndex(index: Int) {
        controller?.skipToQueueItem(index.toLong())
    }

    /**
     * Returns quietly if the browser or its session token is missing, leaving the controller null.
     */
    private fun onMediaSessionConnected() {
        val browser = mMediaBrowserCompat ?: return
        val token = browser.sessionToken ?: return
        val activity = mActivity
        val mediaController = MediaControllerCompat(activity, token)
        mMediaControllerCompat = mediaController
        mediaController.registerCallback(mMediaControllerCompatCallback)
        MediaControllerCompat.setMediaController(activity, mediaController)
    }

    companion object {
        private const val PROGRESS_INTERVAL = 1000L
    }
}
