/*
 * Answers questions about content URIs: whether a document comes from the audio media collection,
 * whether a URI is a media, file or photo-picker URI, and what file extension suits an audio or
 * video URI. The extension is read from the media's MIME type and run through a small remap table.
 */
package com.zalvono.dsdrive.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import java.util.Locale

object UriUtil {

    @JvmStatic
    fun isFromAudioMediaProvider(context: Context, uri: Uri): Boolean {
        // Only document URIs are checked. Any other URI returns false without looking at its ID.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The document ID is matched against the "audio:" prefix, ignoring case.
            val docId = DocumentsContract.getDocumentId(uri)
            // Files from MediaProvider
            if (docId.startsWith(PREFIX_AUDIO_DOC_ID, true)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun guessExtensionNameForAudio(context: Context, uri: Uri): String? {
        // Get metadata from audio(or video) only
        val mediaMetadataRetriever = MediaMetadataRetriever()
        val mimeName: String?
        try {
            // If setDataSource or extraction throws, the exception reaches the caller, but the
            // finally block still releases the retriever.
            mediaMetadataRetriever.setDataSource(context, uri)
            mimeName = mediaMetadataRetriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_MIMETYPE
            )
        } finally {
            mediaMetadataRetriever.release()
        }
        return getExtensionNameFromMimeType(mimeName)
    }

    /**
     * A null or unknown MIME type gives null. The found extension is lowercased and then swapped
     * through customRules, so a result of "ogx" is returned as "ogg".
     */
    private fun getExtensionNameFromMimeType(mimeType: String?): String? {
        if (mimeType == null) return null
        val mimeTypeMap = MimeTypeMap.getSingleton()
        val extension = mimeTypeMap.getExtensionFromMimeType(mimeType)?.lowercase(Locale.ROOT)
        // Custom rules
        customRules[extension]?.let {
            return it
        }
        return extension
    }

    private const val PREFIX_AUDIO_DOC_ID = "audio:"
    private const val EXT_OGG = "ogg"
    private const val EXT_OGX = "ogx"
    private val customRules: HashMap<String, String> = hashMapOf(EXT_OGX to EXT_OGG)

    private const val MEDIA_URI_AUTHORITY = "media"
    private const val FILE_URI_SCHEME = "file"

    /**
     * A URI with no authority gives false. The comparison ignores case.
     */
    @JvmStatic
    fun isMediaUri(uri: Uri) = uri.authority.equals(MEDIA_URI_AUTHORITY, ignoreCase = true)

    @JvmStatic
    fun isFileUri(uri: Uri) = uri.scheme.equals(FILE_URI_SCHEME, ignoreCase = true)

    /**
     * check if the uri is the photo picker.
     */
    private val photoPickerUriPathRegexp =
        Regex(""".+/com\.android\.providers\.media\.photopicker/media/([^/]+$)""")

    /**
     * Requires the authority to be exactly "media" (case-sensitive) and a path ending in one
     * non-empty segment after ".../com.android.providers.media.photopicker/media/". Any throwable
     * raised during the check yields false.
     */
    fun isPhotoPickerUri(uri: Uri): Boolean {
        try {
            if (uri.authority == "media") {
                val path = uri.path
                if (path != null && photoPickerUriPathRegexp.matches(path)) {
                    return true
                }
            }
        } catch (e: Throwable) {
            return false
        }
        return false
    }
}
