/*
 * Classifies files by MIME type or by file name. Name-based MIME lookup is delegated to the
 * FileInfoHelper. The predicates then compare the MIME string against the private constants below,
 * either exactly or by a type prefix such as "image/". A null MIME type makes every MIME predicate
 * false. The name-based checks that skip MIME lookup match lowercase extension suffixes instead.
 */
package com.zalvono.dsdrive.model.helper

import com.zalvono.sylib.ui3.util.FileInfoHelper
import javax.inject.Inject

class FileTypeInterpreter @Inject constructor() {

    @Inject
    lateinit var mFileInfoHelper: FileInfoHelper

    /**
     * Lets callers build an instance with an explicit helper instead of relying on field
     * injection. With the no-arg constructor, mFileInfoHelper must be injected before any method
     * runs, or the lateinit access throws.
     */
    constructor(fileInfoHelper: FileInfoHelper) : this() {
        mFileInfoHelper = fileInfoHelper
    }

    fun getMimeTypeByFileName(fileName: String?): String? {
        return mFileInfoHelper.getMimeTypeByFileName(fileName)
    }

    fun isApk(mimeType: String?): Boolean {
        return mimeType != null && mimeType == MIME_TYPE__APPLICATION_APK
    }

    fun isHtml(mimeType: String?): Boolean {
        return mimeType != null && mimeType == MIME_TYPE__TEXT_HTML
    }

    fun isXml(mimeType: String?): Boolean {
        return mimeType != null && mimeType == MIME_TYPE__APPLICATION_XML
    }

    fun isAudio(mimeType: String?): Boolean {
        // This is a prefix match only, so "application/ogg" is false here even though
        // isSupportedStreamingAudioByMimeType accepts it.
        return mimeType != null && mimeType.startsWith(MIME_TYPE__AUDIO_PREFIX)
    }

    fun isImage(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith(MIME_TYPE__IMAGE_PREFIX)
    }

    fun isVideo(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith(MIME_TYPE__VIDEO_PREFIX)
    }

    fun isHeic(mimeType: String?): Boolean {
        return mimeType != null && (mimeType == MIME_TYPE__IMAGE_HEIC || mimeType == MIME_TYPE__IMAGE_HEIF)
    }

    fun isGif(mimeType: String?): Boolean {
        return mimeType != null && mimeType == MIME_TYPE__IMAGE_GIF
    }

    /**
     * Passing null gives false, since every comparison in the chain fails. For example,
     * "image/png" is true, while "image/svg+xml" passes isImage but is false here.
     */
    fun isSupportedImageByMimeType(mimeType: String?): Boolean {
        return mimeType != null
                && mimeType == MIME_TYPE__IMAGE_BMP || mimeType == MIME_TYPE__IMAGE_PNG || mimeType == MIME_TYPE__IMAGE_JPEG || mimeType == MIME_TYPE__IMAGE_GIF || mimeType == MIME_TYPE__IMAGE_WEBP || mimeType == MIME_TYPE__IMAGE_RAW || mimeType == MIME_TYPE__IMAGE_TIFF || mimeType == MIME_TYPE__IMAGE_HEIC || mimeType == MIME_TYPE__IMAGE_HEIF
    }

    fun isSupportedImageByFileName(fileName: String?): Boolean {
        return isSupportedImageByMimeType(getMimeTypeByFileName(fileName))
    }

    fun isSupportedStreamingAudioByMimeType(mimeType: String?): Boolean {
        return mimeType != null
                && mimeType == MIME_TYPE__AUDIO_MP3 || mimeType == MIME_TYPE__AUDIO_MP4 || mimeType == MIME_TYPE__AUDIO_FLAC || mimeType == MIME_TYPE__AUDIO_OGG || mimeType == MIME_TYPE__AUDIO_WAV
    }

    fun isVideoByMimeType(mimeType: String?): Boolean {
        return mimeType != null && mimeType.startsWith(MIME_TYPE__VIDEO_PREFIX)
    }

    /**
     * Lowercasing first makes "Report.DOCX" match ".docx". The leading dot in each suffix keeps a
     * name like "mytxt" from matching.
     */
    fun isUVSupportedFileByFileName(fileName: String): Boolean {
        return UVSupportedExtensions.any { fileName.lowercase().endsWith(it) }
    }

    fun isPDFByFileName(fileName: String): Boolean {
        return PDFExtensions.any { fileName.lowercase().endsWith(it) }
    }

    /**
     * Equals isVideoByMimeType(type) and type not in EXOPLAYER_NOT_SUPPORT_LIST. So "video/mp4"
     * gives true, "video/avi" gives false, and "audio/mpeg" gives false because it is not video.
     */
    fun isExoPlayerSupportedFormat(type: String) =
            !(!(isVideoByMimeType(type)) || EXOPLAYER_NOT_SUPPORT_LIST.contains(type))

    fun isTextByMimeType(mimeType: String?): Boolean {
        // Any text/ subtype matches, so "text/html" counts as text here as well as in isHtml.
        return mimeType != null && mimeType.startsWith(MIME_TYPE__TEXT_PREFIX)
    }

    fun isTextByFileName(fileName: String?): Boolean {
        return isTextByMimeType(getMimeTypeByFileName(fileName))
    }

    companion object {
        private const val MIME_TYPE__APPLICATION_APK = "application/vnd.android.package-archive"
        private const val MIME_TYPE__APPLICATION_XML = "application/xml"
        private const val MIME_TYPE__AUDIO_PREFIX = "audio/"
        private const val MIME_TYPE__AUDIO_FLAC = "audio/x-flac"
        private const val MIME_TYPE__AUDIO_MP3 = "audio/mpeg"
        private const val MIME_TYPE__AUDIO_MP4 = "audio/mp4"
        /**
         * Listed among the streaming audio types even though it lacks the audio/ prefix.
         */
        private const val MIME_TYPE__AUDIO_OGG = "application/ogg"
        private const val MIME_TYPE__AUDIO_WAV = "audio/wav"
        private const val MIME_TYPE__IMAGE_BMP = "image/bmp"
        private const val MIME_TYPE__IMAGE_GIF = "image/gif"
        private const val MIME_TYPE__IMAGE_HEIC = "image/heic"
        private const val MIME_TYPE__IMAGE_HEIF = "image/heif"
        private const val MIME_TYPE__IMAGE_JPEG = "image/jpeg"
        private const val MIME_TYPE__IMAGE_PNG = "image/png"
        private const val MIME_TYPE__IMAGE_PREFIX = "image/"
        private const val MIME_TYPE__IMAGE_RAW = "image/raw"
        private const val MIME_TYPE__IMAGE_TIFF = "image/tiff"
        private const val MIME_TYPE__IMAGE_WEBP = "image/webp"
        private const val MIME_TYPE__TEXT_HTML = "text/html"
        private const val MIME_TYPE__TEXT_PREFIX = "text/"
        private const val MIME_TYPE__VIDEO_AVI = "video/avi"
        private const val MIME_TYPE__VIDEO_MPEG = "video/mpeg"
        private const val MIME_TYPE__VIDEO_PREFIX = "video/"
        private const val MIME_TYPE__VIDEO_WMV = "video/x-ms-wmv"
        /**
         * Video types that isExoPlayerSupportedFormat treats as excluded even though they carry
         * the video/ prefix.
         */
        private val EXOPLAYER_NOT_SUPPORT_LIST = listOf(MIME_TYPE__VIDEO_AVI, MIME_TYPE__VIDEO_WMV, MIME_TYPE__VIDEO_MPEG)
        private val UVSupportedExtensions = listOf(".docx", ".pptx", ".xlsx", ".txt")
        private val PDFExtensions = listOf(".pdf")
    }
}
