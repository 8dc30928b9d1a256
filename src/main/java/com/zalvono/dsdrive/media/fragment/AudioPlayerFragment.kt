/*
 * Shows the player panel and drives playback through an injected PlayController. onCreateView
 * binds the views and registers observers for play state, progress and the current item, all tied
 * to the view's lifecycle. onStart connects the controller and onStop disconnects it, so the panel
 * talks to the player service only while it is started. The fragment registers itself as the
 * controller's PlayerUi so that service errors reach onPlayServiceError, and it unregisters in
 * onDestroyView. PlayQueueListFragment reaches this fragment's mPlayController to send its own
 * commands.
 */
package com.zalvono.dsdrive.media.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.PlayerpanelBinding
import com.zalvono.dsdrive.fragment.BaseFragment
import com.zalvono.dsdrive.media.AudioPlayerManager
import com.zalvono.dsdrive.media.PlayController
import com.zalvono.dsdrive.media.data.PlayErrorInfo
import com.zalvono.dsdrive.media.interfaces.PlayerUi
import com.zalvono.dsdrive.model.FileActionHelper
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.widget.FileInfoPopupWindow
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

/**
 * The player panel: the album, the current track and its time, and the play/pause button. It
 * controls the player service through its PlayController while shown.
 */
class AudioPlayerFragment : BaseFragment(), PlayerUi {
    @Inject
    lateinit var mActivity: Activity

    /**
     * Also read by PlayQueueListFragment through its controller getter, so this field must stay
     * visible to it.
     */
    @Inject
    lateinit var mPlayController: PlayController

    @Inject
    lateinit var mFileInfoPopupWindowProvider: Provider<FileInfoPopupWindow>

    @Inject
    lateinit var mFileActionHelper: FileActionHelper

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    private var mBinding: PlayerpanelBinding? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the @Inject fields are filled before any later
        // lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayerpanelBinding.inflate(inflater, container, false)
        mBinding = binding
        binding.tvTitle.text = AudioPlayerManager.albumInfo.title
        binding.iconNotification.setImageResource(R.drawable.ic_audio_l)
        binding.PlayerPanelPlayButton.setOnClickListener { mPlayController.playPause() }
        mPlayController.setPlayerUi(this)
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed and
        // never write into a discarded binding.
        mPlayController.observePlayState(viewLifecycleOwner) { state ->
            binding.PlayerPanelPlayButton.setImageResource(
                if (AudioPlayerManager.isPlaying(state)) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
            )
        }
        // Position and duration are divided by 1000 before formatting as seconds, so 83500 and
        // 215000 show as 1:23 / 3:35.
        mPlayController.observeProgressUpdate(viewLifecycleOwner) { info ->
            binding.PlayerPanelDurationTextView.text =
                DateUtils.formatElapsedTime(info.position / 1000) + " / " + DateUtils.formatElapsedTime(info.duration / 1000)
        }
        AudioPlayerManager.observePlayingInfo(viewLifecycleOwner) {
            // Falls back to an empty title when the manager has no current item.
            binding.PlayerPanelSongTextView.text = AudioPlayerManager.getPlayItem()?.title ?: ""
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with disconnect in onStop, so each start opens exactly one connection.
        mPlayController.connect()
    }

    override fun onStop() {
        mPlayController.disconnect()
        super.onStop()
    }

    override fun onDestroyView() {
        // Clears the controller's reference to this fragment so that errors arriving after the
        // view is gone are not delivered here.
        mPlayController.setPlayerUi(null)
        mBinding = null
        super.onDestroyView()
    }

    override fun onPlayServiceError(errorInfo: PlayErrorInfo) {
        // Uses the injected activity as the Toast context; the codes in errorInfo are not shown to
        // the user.
        Toast.makeText(mActivity, R.string.error_audio_play, Toast.LENGTH_SHORT).show()
    }
}
