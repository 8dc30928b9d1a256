/*
 * Builds thumbnail files for one media file in three sizes. createThumbnailMap decodes the source
 * once, using BitmapFactory with EXIF rotation and falling back to Glide. It then walks ThumbType
 * in declared order, resizing each size from the previous result, and writes JPEG or PNG into
 * thumbPath or beside the source. Each written file is recorded under its type's name. Size types
 * that cannot be produced are left out of the map.
 */
package com.zalvono.dsdrive.backup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import com.bumptech.glide.Glide
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.ObjectProvider
import java.io.File
import java.io.IOException

object ThumbnailUtil {
    /**
     * size is the target length in pixels of the shorter side.
     */
    enum class ThumbType(val size: Int) {
        Large(THUMB_SIZE_LARGE),
        Medium(THUMB_SIZE_MEDIUM),
        SmallMedium(THUMB_SIZE_SMALL_MEDIUM);

        /**
         * These keys differ from the enum names, which are what the map and the file suffixes use.
         */
        fun getTypeKey() = when (this) {
            Large -> "thumb_large"
            Medium -> "thumb_medium"
            SmallMedium -> "thumb_small-medium"
        }

        fun isSmallMedium() = this == SmallMedium
    }

    fun createThumbnailMap(
        context: Context,
        originFile: File,
        thumbPath: File? = null,
        fileName: String? = null
    ): MutableMap<String, File> {
        val map = HashMap<String, File>()
        val srcPath = originFile.path
        var bitmap = getBitmapFromPath(context, srcPath)

        if (bitmap != null) {
            // values() runs in declaration order, Large (1280), Medium (320), SmallMedium (240),
            // so each pass shrinks the bitmap produced by the previous one.
            ThumbnailUtil.ThumbType.values().forEach { sizeType ->
                val ext = if (fileName == null) originFile.extension else File(fileName).extension
                val result = createThumbnailFile(context, originFile, bitmap, sizeType, thumbPath, ext)
                if (result != null) {
                    val file = result.first
                    // If writing failed and no bitmap came back, the written file is decoded
                    // instead. If that also fails, the map built so far is returned and the
                    // smaller sizes are dropped.
                    bitmap = result.second ?: getBitmapFromPath(context, file.path) ?: return map
                    map[sizeType.name] = file
                } else {
                    // This skips only the current size; the loop continues with the same bitmap.
                    // For example, a 1000 px image gets no Large but still gets Medium and
                    // SmallMedium.
                    return@forEach
                }
            }
        }

        return map
    }

    private fun createThumbnailFile(
        context: Context,
        srcFile: File,
        srcBitmap: Bitmap?,
        sizeType: ThumbType,
        thumbPath: File?,
        extension: String
    ): Pair<File, Bitmap?>? {
        val suffix = sizeType.name
        // mkdirs is tried only when thumbPath is not already a directory. If it fails, the
        // thumbnail goes beside the source, for example a.jpg becomes a.jpg_Large.
        val thumbnailFile = if (thumbPath != null && (thumbPath.isDirectory || thumbPath.mkdirs())) {
            File(thumbPath, srcFile.name + "_" + suffix)
        } else {
            File(srcFile.path + "_" + suffix)
        }

        var resizeBitmap: Bitmap? = null
        try {
            // Only the extension matters here, so it is checked on a placeholder name.
            val isVideo = KtUtils.isVideo("file." + extension)
            // A null result from resizeBitmap means this size is skipped and no file is written.
            resizeBitmap = ImageRenderer.resizeBitmap(context, srcBitmap!!, sizeType, isVideo) ?: return null
            var format = Bitmap.CompressFormat.JPEG
            var quality = THUMBNAIL_JPEG_QUALITY
            // Only a png extension gives PNG output at 100; every other extension gives JPEG at
            // 90.
            if (extension.equals("png", ignoreCase = true)) {
                format = Bitmap.CompressFormat.PNG
                quality = THUMBNAIL_PNG_QUALITY
            } else if (srcFile.extension.equals("gif", ignoreCase = true)) {
                quality = THUMBNAIL_JPEG_QUALITY
            }
            val outputStream = ObjectProvider.provideFileOutputStream(thumbnailFile)
            outputStream.use {
                resizeBitmap.compress(format, quality, it)
            }
        } catch (e: IOException) {
            // On a write failure the file is still returned without a bitmap, and the caller
            // re-decodes it.
            return thumbnailFile to null
        }

        return thumbnailFile to resizeBitmap
    }

    private fun getBitmapFromPath(context: Context, srcPath: String): Bitmap? {
        // Any exception from either decoder is turned into null, which makes createThumbnailMap
        // return an empty map.
        return try {
            val bitmap = getBitmapFromBitmapFactory(srcPath)

            if (bitmap == null) {
                getBitmapFromGlide(context, srcPath)
            } else {
                bitmap
            }
        } catch(exception: Exception) {
            null
        }
    }

    private fun getBitmapFromBitmapFactory(srcPath: String): Bitmap? {
        // decodeFile returns null for formats it cannot read, which triggers the Glide fallback.
        val originalPicture = BitmapFactory.decodeFile(srcPath) ?: return null
        return rotateBitmapByExif(srcPath, originalPicture)
    }

    private fun getBitmapFromGlide(context: Context, srcPath: String): Bitmap? {
        // get() blocks the calling thread until the load finishes.
        val future = Glide.with(context).asBitmap()
            .load(srcPath)
            .submit()
        try {
            val bitmap = future.get()
            // The copy is made so the bitmap stays valid after clear() hands Glide's resource back
            // to its pool.
            return bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        } finally {
            Glide.with(context).clear(future)
        }
    }

    private fun rotateBitmapByExif(filePath: String, bitmap: Bitmap): Bitmap? {
        try {
            val exif = ObjectProvider.provideExifInterface(filePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            // 0 (undefined) and 1 (normal) need no transform, so the original bitmap is returned.
            if (orientation == 0 || orientation == 1) {
                return bitmap
            }

            return convertBitmapToCorrectOrientation(bitmap, orientation)
        } catch (ex: Exception) {
            // If EXIF cannot be read, the unrotated bitmap is kept.
            return bitmap
        }

    }

    private fun convertBitmapToCorrectOrientation(photo: Bitmap, exifOrientation: Int): Bitmap {
        val height = photo.height
        val width = photo.width
        val matrix = Matrix().apply {
            // The rotation comes first and the mirroring about the centre is applied after it.
            // TRANSPOSE is a 90° rotation plus a horizontal mirror; TRANSVERSE is 270° plus the
            // same mirror.
            preRotate(exifToDegrees(exifOrientation))

            when (exifOrientation) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL, ExifInterface.ORIENTATION_TRANSVERSE -> {
                    postScale(-1f, 1f, width / 2f, height / 2f)
                }

                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    postScale(1f, -1f, width / 2f, height / 2f)
                }

                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    postScale(-1f, 1f, width / 2f, height / 2f)
                }
            }
        }

        // With a matrix, createBitmap sizes the result to the transformed bounds, so 90° and 270°
        // swap width and height.
        return Bitmap.createBitmap(photo, 0, 0, width, height, matrix, false)
    }

    private fun exifToDegrees(exifOrientation: Int): Float {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> DEGREE_90

            ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> DEGREE_270

            ExifInterface.ORIENTATION_ROTATE_180 -> DEGREE_180

            else -> 0f
        }
    }

    private const val THUMB_SIZE_SMALL_MEDIUM = 240
    private const val THUMB_SIZE_MEDIUM = 320
    private const val THUMB_SIZE_LARGE = 1280
    private const val THUMBNAIL_PNG_QUALITY = 100
    private const val THUMBNAIL_JPEG_QUALITY = 90

    private const val DEGREE_90 = 90f
    private const val DEGREE_180 = 180f
    private const val DEGREE_270 = 270f
}
