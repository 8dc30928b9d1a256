/*
 * Lists the play queue by reading AudioPlayerManager directly instead of keeping its own copy: the
 * adapter's count and rows come from the manager, and each change of playing info redraws the
 * header, the mode buttons and the whole list. It has no PlayController of its own. It borrows the
 * one injected into the AudioPlayerFragment in player_container, so shuffle, repeat and row taps
 * do nothing when that fragment is absent.
 */
package com.zalvono.dsdrive.media.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FragmentPlayerQueueBinding
import com.zalvono.dsdrive.databinding.PlayQueueItemBinding
import com.zalvono.dsdrive.fragment.BaseFragment
import com.zalvono.dsdrive.media.AudioPlayerManager
import com.zalvono.dsdrive.media.PlayController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The queue under the player panel: the tracks in play order (the current one animated), a tap
 * plays that track, and the shuffle and repeat buttons. Commands go through the panel's controller.
 */
class PlayQueueListFragment : BaseFragment() {
    @Inject
    lateinit var mActivity: Activity

    /**
     * Created with the fragment and set again on each new view; it holds no data of its own, only
     * reads from the manager.
     */
    private val mAdapter = QueueAdapter()

    /** The controller of the player panel beside this list. */
    private val controller: PlayController?
        get() = (parentFragmentManager.findFragmentById(R.id.player_container) as? AudioPlayerFragment)?.mPlayController

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPlayerQueueBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = mAdapter
        // The button states are not changed here; they follow once the session reports the new
        // mode through the observers below.
        binding.btnShuffle.setOnClickListener { controller?.shuffle() }
        binding.btnRepeat.setOnClickListener { controller?.repeat() }
        // Shuffle mirrors a plain flag, while any repeat mode other than NONE selects the repeat
        // button in the same way.
        fun showModes() {
            binding.btnShuffle.isSelected = AudioPlayerManager.isShuffleMode()
            binding.btnRepeat.isSelected = AudioPlayerManager.getRepeatMode() != AudioPlayerManager.Repeat.NONE
        }
        // The whole list is rebound because the current item and the play state decide every row's
        // icon.
        AudioPlayerManager.observePlayingInfo(viewLifecycleOwner) {
            binding.txtTitle.text = AudioPlayerManager.albumInfo.title
            binding.txtSongs.text = getString(R.string.collection_file_unit_audio, AudioPlayerManager.queueSize)
            showModes()
            mAdapter.notifyDataSetChanged()
        }
        // The session tells of a new repeat or shuffle mode.
        controller?.observeRequireUiUpdate(viewLifecycleOwner) { showModes() }
        return binding.root
    }

    private inner class QueueAdapter : RecyclerView.Adapter<QueueAdapter.Holder>() {
        inner class Holder(val binding: PlayQueueItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * The count is read live from the manager, so the list stays right only because the
         * playing-info observer calls notifyDataSetChanged after changes.
         */
        override fun getItemCount(): Int = AudioPlayerManager.queueSize

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(PlayQueueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // For a position beyond the queue the row is left as it was last bound.
            val item = AudioPlayerManager.getPlayItem(position) ?: return
            holder.binding.title.text = item.title
            // Rows are matched by file id through isItemTheSame, so two queue entries for the same
            // file both show as current.
            val current = AudioPlayerManager.getPlayItem()?.isItemTheSame(item) == true
            when {
                !current -> holder.binding.audioIcon.showIcon()
                AudioPlayerManager.isPlaying() -> holder.binding.audioIcon.showPlaying()
                else -> holder.binding.audioIcon.showPaused()
            }
            // Reads bindingAdapterPosition at tap time rather than the bound position, so a row
            // that moved since binding plays its present index; during a removal it can be
            // NO_POSITION, which is -1.
            holder.binding.queueItemLayout.setOnClickListener { controller?.playIndex(holder.bindingAdapterPosition) }
        }
    }
}
