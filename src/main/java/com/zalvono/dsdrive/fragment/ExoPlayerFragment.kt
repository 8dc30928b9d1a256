/*
 * Builds a fresh ExoPlayer in onStart and releases it in onStop, so player is null outside that
 * span. The play/pause click and the public getter both cope with that null. Each start computes
 * the stream URL again and adds the session cookies as a default header of the HTTP data source.
 * The views, toolbar name and info menu are set once in onCreateView, and the event handler stops
 * in onDestroyView.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.widget.FileActionSheet
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import javax.inject.Inject
import javax.inject.Provider

/**
 * Plays a video from the server's stream (the session's cookie goes with each request) with the
 * ExoPlayer of media3: a surface, a buffering spinner, a play/pause button and the file's name in
 * the toolbar. The player lives while the screen is started; a rename shows the new name, a delete
 * closes the screen.
 */
class ExoPlayerFragment : BaseViewerDialogFragment() {
    @Inject
    lateinit var mFileActionHelper: FileActionHelper

    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    @Inject
    lateinit var mFileActionSheetProvider: Provider<FileActionSheet>

    @Inject
    lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>

    @Inject
    lateinit var mFileViewerEventUpdateHandler: FileViewerEventUpdateHandler

    @Inject
    lateinit var mWorkEnvironment: DriveWorkEnvironment

    /**
     * Public read and private write. Outside code may see null between onStop and the next
     * onStart.
     */
    var player: ExoPlayer? = null
        private set

    private lateinit var mToolbar: Toolbar
    private lateinit var mSurface: SurfaceView
    private lateinit var mLoading: View
    private lateinit var mPlayPause: ImageButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fileviewer_video, container, false)
        mToolbar = view.findViewById(R.id.toolbar)
        mSurface = view.findViewById(R.id.video_surface)
        mLoading = view.findViewById(R.id.loading)
        mPlayPause = view.findViewById(R.id.play_pause)
        // showFileIn gets the event handler and a lambda that maps the file to the name the
        // toolbar shows.
        showFileIn(mToolbar, mFileViewerEventUpdateHandler) { mDriveFileEntryInterpreter.getName(it) }
        addInfoMenu(mToolbar) { mFileInfoPopupWindowProvider.get().setFileInfo(mFileInfo).show() }
        // Toggles playWhenReady instead of calling play or pause. With no player, before onStart
        // or after onStop, the click does nothing.
        mPlayPause.setOnClickListener { player?.let { it.playWhenReady = !it.playWhenReady } }
        return view
    }

    /** The address the server streams the file from, with what every request carries. */
    fun getStreamUrl(): String {
        // The request is prepared before computeUrl reads it, so the address contains whatever
        // onAfterPrepareRequest added. Swapping the two calls would drop those additions.
        val call = ApiSynoDriveFiles().setAsStreaming(listOf(mFileInfo.fileId))
        mWorkEnvironment.onAfterPrepareRequest(call)
        return mWorkEnvironment.computeUrl(call)
    }

    override fun onStart() {
        super.onStart()
        // Cookies are joined into one header value. For example, "a=1" and "b=2" become "a=1;
        // b=2". They are read again at each start.
        val cookies = mWorkEnvironment.connectionManager.cookieStrings.joinToString("; ")
        // Default request properties go on every HTTP request this data source makes for the
        // stream.
        val dataSource = DefaultHttpDataSource.Factory().setDefaultRequestProperties(mapOf(HEADER_COOKIE to cookies))
        val exoPlayer = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSource))
            .build()
        player = exoPlayer
        exoPlayer.setVideoSurfaceView(mSurface)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The spinner shows only in STATE_BUFFERING; idle, ready and ended all hide it.
                mLoading.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Driven by the player's real playing state, so the icon also flips when playback
                // stalls or ends, not only on clicks.
                mPlayPause.setImageResource(if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(getStreamUrl()))
        exoPlayer.prepare()
        // Starts playback as soon as enough is buffered, without a click.
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        // Release frees the player's resources. Setting the field to null keeps the click handler
        // away from a released player.
        player?.release()
        player = null
        super.onStop()
    }

    override fun onDestroyView() {
        // The handler stops with the view, because the toolbar it updates is part of that view.
        mFileViewerEventUpdateHandler.stop()
        super.onDestroyView()
    }

    companion object {
        private const val HEADER_COOKIE = "Cookie"

        @JvmStatic
        fun newInstance(fileInfo: FileInfo): ExoPlayerFragment = ExoPlayerFragment().apply { arguments = bundleOf(fileInfo) }
    }
}
