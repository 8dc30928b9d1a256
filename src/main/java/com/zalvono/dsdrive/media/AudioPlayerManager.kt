/*
 * Keeps one process-wide audio play queue with a current position and repeat and shuffle settings,
 * and publishes the current playback state paired with the current item's id through LiveData.
 * Items stay in insertion order in playItemQueue, while playIndexQueue holds the play order as
 * indices into it. getQueue builds and caches the ordered list, and every method that changes the
 * order discards or empties that cache. Methods that touch the lists release the calling thread's
 * read holds, take the write lock, and restore those holds before unlocking. Stop requests travel
 * as broadcasts limited to this app's package, which the playback service registers to receive.
 */
package com.zalvono.dsdrive.media

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalvono.dsdrive.extenstions.post
import com.zalvono.dsdrive.media.data.AlbumInfo
import com.zalvono.dsdrive.media.data.PlayItem
import com.zalvono.dsdrive.media.data.PlayingInfo
import com.zalvono.dsdrive.media.service.AudioPlayBackService
import com.zalvono.dsdrive.model.data.FileInfo
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

object AudioPlayerManager {

    const val PLAY_NEXT_DELAY_ON_ERROR = 2500
    /**
     * Because the threshold is zero, any item with a failCount above zero counts as failed in
     * shouldStopPlayDueToPlayFail.
     */
    const val SKIP_PLAY_FAIL_THRESHOLD = 0

    enum class Repeat(val state: Int) {
        NONE(PlaybackStateCompat.REPEAT_MODE_NONE),
        ONE(PlaybackStateCompat.REPEAT_MODE_ONE),
        ALL(PlaybackStateCompat.REPEAT_MODE_ALL);

        companion object {
            /**
             * Any value other than the ONE and ALL states, such as REPEAT_MODE_INVALID or
             * REPEAT_MODE_GROUP, falls back to NONE.
             */
            fun fromState(state: Int) = when (state) {
                ONE.state -> ONE
                ALL.state -> ALL
                else -> NONE
            }
        }
    }

    enum class Mode { SINGLE, LIST }

    var playbackStateCompat: PlaybackStateCompat? = null
        internal set

    var mediaMetadataCompat: MediaMetadataCompat? = null
        internal set

    /**
     * The setter republishes playing info, so observers get each state change together with the
     * current item's id.
     */
    var playState: Int = PlaybackStateCompat.STATE_NONE
        internal set(value) {
            field = value
            updatePlyingInfo()
        }

    private val mLock = ReentrantReadWriteLock()
    /**
     * Play order as indices into playItemQueue; mCurrentIdx is a position in this order, not an
     * index into playItemQueue.
     */
    private val playIndexQueue = ArrayList<Int>()
    /**
     * Cached result of getQueue. Null means it must be rebuilt from playIndexQueue.
     */
    private var cachePlayQueue: ArrayList<PlayItem>? = null
    private val playItemQueue = ArrayList<PlayItem>()
    private var mRepeat = Repeat.NONE
    private var mPlayMode = Mode.LIST
    private var mShuffle = false
    /**
     * Atomic because next, previous and setPlayIndex read and write it without holding mLock.
     */
    private val mCurrentIdx = AtomicInteger(0)

    var albumInfo: AlbumInfo = AlbumInfo.newEmpty()
        private set

    /**
     * Goes through getQueue, so reading it may build and cache the ordered list.
     */
    val queueSize: Int get() = getQueue().size

    val isAtFirst: Boolean get() = mCurrentIdx.get() == 0

    @JvmStatic
    fun isPlaying(state: Int = playState): Boolean {
        return state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING
    }

    @JvmStatic
    fun getCurrentPlayingInfo() = mPlayingInfoLiveData.value

    private val mPlayingInfoLiveData = MutableLiveData(PlayingInfo(playState, null))

    fun observePlayingInfo(owner: LifecycleOwner, observer: Observer<PlayingInfo>) =
        mPlayingInfoLiveData.observe(owner, observer)

    fun publishPlayingInfo() {
        mPlayingInfoLiveData.post(mPlayingInfoLiveData.value)
    }

    @JvmStatic
    fun reset() {
        mCurrentIdx.set(0)
        var holdCount = 0
        // readLock().let only fetches the lock object. ReentrantReadWriteLock cannot upgrade a
        // read hold to a write hold, so a thread that holds read locks would deadlock on
        // writeLock().lock(). Its read holds are therefore released first, unless it already owns
        // the write lock; in that case holdCount stays 0 and the write lock is simply reentered.
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            writeLock.lock()
            try {
                // Position, lists and cache are emptied, but albumInfo, repeat, shuffle and play
                // mode are kept, and no playing info is posted.
                cachePlayQueue?.clear()
                playItemQueue.clear()
                playIndexQueue.clear()
            } finally {
                // Read holds are taken back while the write lock is still held, which the lock
                // permits as a downgrade, so the caller's read holds are restored before another
                // writer can get in.
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }
    }

    fun setQueue(
        mode: Mode,
        playItemList: List<PlayItem>,
        albumInfo: AlbumInfo,
        startIndex: Int = -1
    ) {
        // A startIndex outside the list, including the default -1, leaves the position at 0. For
        // example, with 5 items and startIndex 7, playback starts at position 0.
        mCurrentIdx.set(0)
        var holdCount = 0
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            writeLock.lock()
            try {
                if (startIndex in 0 until playItemList.size) {
                    mCurrentIdx.set(startIndex)
                }
                this.albumInfo = albumInfo
                mPlayMode = mode
                cachePlayQueue = null
                playItemQueue.clear()
                playIndexQueue.clear()
                playItemQueue.addAll(playItemList)
                // Starts with the identity order 0..n-1, so the play order matches the given list.
                playItemQueue.forEachIndexed { index, _ ->
                    playIndexQueue.add(index)
                }

                // shuffle moves the start item to the front, resets the position to 0 and posts
                // playing info itself.
                if (isShuffleMode()) {
                    shuffle()
                } else {
                    updatePlyingInfo()
                }
            } finally {
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }
    }

    fun getQueue(): List<PlayItem> {
        var holdCount = 0
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            // The write lock is taken even for a read because this call may fill the cache. The
            // cached list itself is returned, so callers share it until the order is changed.
            // Because reset empties it in place, a list obtained earlier becomes empty after a
            // reset.
            writeLock.lock()
            try {
                return cachePlayQueue ?: let {
                    val sortedList = ArrayList<PlayItem>().also { q ->
                        playIndexQueue.forEach { number ->
                            q.add(playItemQueue[number])
                        }
                    }
                    cachePlayQueue = sortedList
                    sortedList
                }
            } finally {
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }
    }

    fun setPlayIndex(index: Int, clearFailCount: Boolean = false) {
        // Out-of-range indices are ignored. The new position is not published.
        if (index in 0 until queueSize) {
            mCurrentIdx.set(index)
            if (clearFailCount) {
                getPlayItem(index)?.failCount = 0
            }
        }
    }

    fun getPlayItem(index: Int = mCurrentIdx.get()): PlayItem? {
        return getQueue().getOrNull(index)
    }

    fun next(byUser: Boolean): PlayItem? {
        // An automatic advance also stops when the current item is a failed repeat-one track. A
        // user skip passes false so it is not blocked. An empty queue makes this return true,
        // which also keeps rem(0) below from being reached.
        if (shouldStopPlayDueToPlayFail(!byUser)) {
            return null
        }
        var currentIdx = mCurrentIdx.get()
        val queue = getQueue()
        val size = queue.size
        // A user skip wraps regardless of repeat. For an automatic advance with size 3 at position
        // 2: NONE returns null, ALL wraps to 0, and ONE stays at 2.
        if (byUser) {
            currentIdx = (++currentIdx).rem(size)
        } else {
            if (size == 0 ||
                (mRepeat == Repeat.NONE && ((currentIdx + 1) >= size))
            ) {
                return null
            }
            if (mRepeat != Repeat.ONE) {
                currentIdx = (++currentIdx).rem(size) //if reach final, go to 0
            }
        }
        mCurrentIdx.set(currentIdx)
        return getQueue()[currentIdx]
    }

    fun previous(byUser: Boolean): PlayItem? {
        if (shouldStopPlayDueToPlayFail(!byUser)) {
            return null
        }
        val currentIdx = mCurrentIdx.get()
        val queue = getQueue()
        val size = queue.size
        if (size == 0) {
            return null
        }
        // Repeat rules apply even when the user presses previous. At the first position with NONE,
        // the current item is returned without moving.
        if (mRepeat == Repeat.NONE && currentIdx == 0) {
            return getPlayItem()
        }
        // Adding size before rem keeps the result non-negative. With size 4 at position 0, (0 + 4
        // - 1) rem 4 gives 3.
        val updatedIdx = (currentIdx + size - 1).rem(size)
        mCurrentIdx.set(updatedIdx)
        updatePlyingInfo()
        return getQueue()[updatedIdx]
    }

    fun findItemIndex(item: PlayItem): Int {
        var holdCount = 0
        var index = -1
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            writeLock.lock()
            try {
                // return@forEachIndexed only skips to the next element, so the loop runs to the
                // end and index holds the last matching position, or -1 if nothing matches.
                // getQueue reenters the write lock held here.
                getQueue().forEachIndexed { indexRender, i ->
                    if (item.isItemTheSame(i)) {
                        index = indexRender
                        return@forEachIndexed
                    }
                }
                return index
            } finally {
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }

    }

    private fun getStopPlayerIntent(context: Context, stopService: Boolean): Intent {
        val action = if (stopService) {
            "com.zalvono.bee.drive.cn.player.ACTION_STOP_SERVICE"
        } else {
            "com.zalvono.bee.drive.cn.player.ACTION_STOP_PLAY"
        }
        return Intent(action).apply {
            // Setting the package limits delivery of the broadcast to this app.
            `package` = context.packageName
        }
    }

    /**
     * Both actions use request code 0, but their actions differ, so each gets its own
     * PendingIntent. FLAG_CANCEL_CURRENT replaces any earlier one with the same action.
     */
    @JvmStatic
    fun getStopPlayerPendingIntent(context: Context, stopService: Boolean): PendingIntent =
        PendingIntent.getBroadcast(
            context, 0, getStopPlayerIntent(context, stopService),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    fun sendStopPlayerIntent(context: Context, stopService: Boolean) {
        context.sendBroadcast(getStopPlayerIntent(context, stopService))
    }

    fun registerCustomEventPlayerReceiver(
        service: AudioPlayBackService,
        receiver: BroadcastReceiver
    ) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver, which
        // listens for the stop-play, stop-service and update-notification actions.
        ContextCompat.registerReceiver(
            service,
            receiver,
            IntentFilter("com.zalvono.bee.drive.cn.player.ACTION_STOP_PLAY").apply {
                addAction("com.zalvono.bee.drive.cn.player.ACTION_STOP_SERVICE")
                addAction("com.zalvono.bee.drive.cn.player.ACTION_UPDATE_NOTIFICATION")
            }, ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun getNextShuffleMode(): Int {
        return if (isShuffleMode()) {
            PlaybackStateCompat.SHUFFLE_MODE_NONE
        } else {
            PlaybackStateCompat.SHUFFLE_MODE_ALL
        }
    }

    /**
     * Any mode other than SHUFFLE_MODE_ALL, including SHUFFLE_MODE_GROUP, restores the original
     * order.
     */
    fun setShuffleMode(mode: Int) {
        if (mode == PlaybackStateCompat.SHUFFLE_MODE_ALL) {
            shuffle()
        } else {
            unShuffle()
        }
    }

    fun swapQueueOrder(fromIdx: Int, toIdx: Int, triggerUpdateInfo: Boolean = true) {
        var holdCount = 0
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            writeLock.lock()
            try {
                cachePlayQueue = null
                // Indices are not bounds-checked, so out-of-range positions throw from the list.
                val temp = playIndexQueue[fromIdx]
                playIndexQueue[fromIdx] = playIndexQueue[toIdx]
                playIndexQueue[toIdx] = temp
                // The position follows the current item. If the position is 2, swapping 2 and 5
                // moves it to 5, and swapping 5 and 2 also moves it to 5.
                val currentIdx = mCurrentIdx.get()
                if (currentIdx == fromIdx) {
                    mCurrentIdx.set(toIdx)
                } else if (currentIdx == toIdx) {
                    mCurrentIdx.set(fromIdx)
                }
                if (triggerUpdateInfo) {
                    updatePlyingInfo()
                }
            } finally {
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }

    }

    fun shuffle() {
        var holdCount = 0
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            writeLock.lock()
            try {
                mShuffle = true
                cachePlayQueue = null
                val currentSongIdx = mCurrentIdx.get()
                // The current item is moved to the front and the rest are shuffled behind it, so
                // the position becomes 0. mCurrentIdx must point inside the queue unless it is empty.
                val currentPlaying = playIndexQueue.getOrNull(currentSongIdx)
                if (currentPlaying != null) playIndexQueue.removeAt(currentSongIdx)
                // Calling this while already shuffled reshuffles everything except the current
                // item.
                val shuffledList = playIndexQueue.shuffled().toMutableList()
                currentPlaying?.let { shuffledList.add(0, it) }
                playIndexQueue.clear()
                playIndexQueue.addAll(shuffledList)
                mCurrentIdx.set(0)
                updatePlyingInfo()
            } finally {
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }
    }

    fun unShuffle() {
        var holdCount = 0
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            writeLock.lock()
            try {
                mShuffle = false
                cachePlayQueue = null
                val currentSongIdx = mCurrentIdx.get()
                // In the shuffled order, each entry is the item's original index, and after the
                // identity order is restored, position equals original index. For example, with
                // order [3,0,2,1] at position 0, the position becomes 3. An out-of-range position
                // falls back to 0.
                mCurrentIdx.set(playIndexQueue.getOrNull(currentSongIdx) ?: 0)
                playIndexQueue.clear()
                playItemQueue.forEachIndexed { index, _ ->
                    playIndexQueue.add(index)
                }
                updatePlyingInfo()
            } finally {
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }
    }

    fun getNextRepeatMode(): Repeat {
        // In SINGLE mode the button toggles between NONE and ONE. In LIST mode it cycles NONE to
        // ALL to ONE and back to NONE.
        if (getPlayMode() == Mode.SINGLE) {
            return if (getRepeatMode() != Repeat.NONE) {
                Repeat.NONE
            } else {
                Repeat.ONE
            }
        }
        return when (getRepeatMode()) {
            Repeat.NONE -> Repeat.ALL
            Repeat.ALL -> Repeat.ONE
            else -> Repeat.NONE
        }
    }

    fun setRepeatMode(mode: Repeat) {
        var holdCount = 0
        mLock.readLock().let {
            //get all lock in this scope
            if (mLock.writeHoldCount == 0) {
                holdCount = mLock.readHoldCount
            }
            repeat(holdCount) {
                mLock.readLock().unlock()
            }
            val writeLock = mLock.writeLock()
            writeLock.lock()
            try {
                // Changing the repeat mode posts no playing info.
                mRepeat = mode
            } finally {
                repeat(holdCount) {
                    mLock.readLock().lock()
                }
                writeLock.unlock()
            }
        }
    }

    fun getRepeatMode(): Repeat {
        return mLock.read {
            mRepeat
        }
    }

    fun isShuffleMode(): Boolean {
        return mLock.read {
            mShuffle
        }
    }

    fun isPlayingFileInfo(fileInfo: FileInfo): Boolean {
        // Reports true only while playing or buffering and when the item at the current position
        // matches the file.
        return getPlayItem()?.let { item ->
            isPlaying() && item.equalsToFileInFo(fileInfo)
        } ?: false
    }


    fun getPlayMode(): Mode {
        return mLock.read {
            mPlayMode
        }
    }

    fun isAllFailed(): Boolean {
        // Copies the items under the read lock, then checks the copy outside it. An empty queue
        // counts as all failed, because all is true on an empty list.
        val queue: List<PlayItem> = mLock.read { ArrayList(playItemQueue) }
        return queue.all { it.failCount > 0 }
    }

    fun shouldStopPlayDueToPlayFail(checkRepeatOne: Boolean = true): Boolean {
        // mRepeat is read here without the lock. A missing current item, such as with an empty
        // queue, means stop.
        val item = getPlayItem(mCurrentIdx.get())
        item?.let {
            // For example, with repeat ONE and a current failCount of 1, 1 is greater than 0, so
            // playback stops.
            return (checkRepeatOne && mRepeat == Repeat.ONE && it.failCount > SKIP_PLAY_FAIL_THRESHOLD) || isAllFailed()
        }
        return true
    }

    private fun updatePlyingInfo() {
        // The id is null when the queue is empty or the position is out of range.
        val item = getPlayItem()
        mPlayingInfoLiveData.post(
            PlayingInfo(
                playState,
                item?.id
            )
        )
    }
}
