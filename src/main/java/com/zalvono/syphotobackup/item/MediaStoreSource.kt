package com.zalvono.syphotobackup.item

import android.net.Uri
import android.provider.MediaStore

/** The MediaStore collections that photo backup reads. */
enum class MediaStoreSource(val uri: Uri, val isVideo: Boolean) {
    EXTERNAL_IMAGE(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false),
    EXTERNAL_VIDEO(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
}
