package com.zalvono.dsdrive.media

import android.support.v4.media.MediaMetadataCompat

import com.zalvono.dsdrive.model.data.FileInfo

/**
 * Extension property of [FileInfo]
 */
val FileInfo?.isPlayingFileInfo: Boolean
    get() = this != null && AudioPlayerManager.isPlayingFileInfo(this)

/**
 * Null metadata or a missing duration key both give 0, so callers never get null.
 */
fun MediaMetadataCompat?.getDuration(): Long {
    return this?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0
}

@Suppress("SpellCheckingInspection")
fun MediaMetadataCompat.Builder.setDuration(duration: Long): MediaMetadataCompat.Builder {
    // Stores under the same key that getDuration reads back.
    return putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
}

/**
 * Whether the file is audio or video and can be handed to a third party player.
 */
val FileInfo.isThirdPartyPlayable: Boolean
    get() = this.contentType == FileInfo.ContentType.Audio || this.contentType == FileInfo.ContentType.Video
