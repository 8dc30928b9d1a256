/*
 * Opens the audio player: start() loads the queue into the shared AudioPlayerManager before
 * launching the activity, and onCreate places the player panel and queue fragments into their
 * containers.
 */
package com.zalvono.dsdrive.media.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.BaseActivity
import com.zalvono.dsdrive.media.AudioPlayerManager
import com.zalvono.dsdrive.media.data.AlbumInfo
import com.zalvono.dsdrive.media.data.PlayItem
import com.zalvono.dsdrive.media.fragment.AudioPlayerFragment
import com.zalvono.dsdrive.media.fragment.PlayQueueListFragment
import com.zalvono.dsdrive.media.util.MediaUtil
import com.zalvono.dsdrive.model.data.FileInfo

/**
 * The audio player screen: the player panel above the queue.
 */
class AudioPlayerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_audio_player, null))
        // Runs only on a fresh create; after recreation the fragment manager restores both
        // fragments itself, and replacing them would discard the restored ones.
        if (savedInstanceState == null) {
            // commitNow runs the transaction at once, so both fragments exist when onCreate
            // returns; PlayQueueListFragment finds the panel by the player_container id.
            supportFragmentManager.beginTransaction()
                .replace(R.id.player_container, AudioPlayerFragment())
                .replace(R.id.queue_container, PlayQueueListFragment())
                .commitNow()
        }
    }

    companion object {
        /** Queues the audio files (the tapped one first to play) and opens the player, which starts playing. */
        @JvmStatic
        fun start(context: Context, files: List<FileInfo>, albumTitle: String, startIndex: Int) {
            // The queue is set before the activity starts so the fragments read a filled manager;
            // the files keep their order as PlayItems, and startIndex picks the first track, so 2
            // with five files starts the third.
            AudioPlayerManager.setQueue(AudioPlayerManager.Mode.LIST, files.map { PlayItem(it) }, AlbumInfo(albumTitle), startIndex)
            context.startActivity(MediaUtil.setPlayAfterConnect(Intent(context, AudioPlayerActivity::class.java)))
        }
    }
}
