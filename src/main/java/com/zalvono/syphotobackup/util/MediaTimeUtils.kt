/*
 * Works out three timestamps for a media item from its EXIF tags, its MediaStore values and its
 * document last-modified time. getFileATMTime picks each value from the first usable source in a
 * fixed order and passes the result through ensureTimeUnit to correct seconds-versus-milliseconds
 * mistakes. EXIF wall-clock time is parsed as if it were UTC. MediaStore taken time is shifted by
 * the system offset so that both sources are in that same local-as-UTC form, while the modified
 * time stays a true UTC epoch. Any read or parse failure becomes null or 0, which the callers
 * treat as "no value".
 */
package com.zalvono.syphotobackup.util

import android.content.ContentResolver
import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.provider.DocumentsContract

import com.zalvono.syphotobackup.item.FileATMTime

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

import kotlin.math.abs

object MediaTimeUtils {

    data class ExifTakenTime(val takenTimeSec: Long?, val takenTimeZoneOffsetSec: Int?)

    const val MILLIS_PER_SECOND = 1000

    /**
     * TimeZone.getOffset takes epoch milliseconds and includes any daylight-saving shift in force
     * at that instant. The millisecond result is divided down to seconds, so a +05:30 zone gives
     * 19800.
     */
    fun getSystemTimeZoneOffsetSec(): Int {
        return TimeZone.getDefault().getOffset(ObjectProvider.provideSystemTime()) / MILLIS_PER_SECOND
    }

    /**
     * Build a FileATMTime object based on EXIF, MediaStore info and DocumentFile.
     * Taken time: EXIF taken time > MediaStore DATE_TAKEN > MediaStore DATE_MODIFIED(optional).
     */
    fun getFileATMTime(
        context: Context,
        uri: Uri,
        mediaStoreAddTimeSec: Long,
        mediaStoreTakenTimeMillis: Long,
        mediaStoreModifiedTimeSec: Long,
        allowModifiedTimeForTaken: Boolean = true,
        allowTakenTimeForModified: Boolean = true
    ): FileATMTime {
        val exifTakenTime = getExifTakenTime(context, uri)
        val exifTakenTimeMillis = exifTakenTime?.takenTimeSec?.run {
            this * MILLIS_PER_SECOND
        } ?: 0L

        // The first source greater than 0 wins. EXIF is already local time written as UTC, so it
        // is used unchanged. MediaStore values are UTC, so the system offset is added to them:
        // with offset 3600, a taken time of 1000000 ms becomes 4600000 ms.
        val takenTimeMillis = when {
            exifTakenTimeMillis > 0 -> exifTakenTimeMillis
            mediaStoreTakenTimeMillis > 0 -> {
                mediaStoreTakenTimeMillis + getSystemTimeZoneOffsetSec() * MILLIS_PER_SECOND
            }
            mediaStoreModifiedTimeSec > 0 && allowModifiedTimeForTaken -> {
                (mediaStoreModifiedTimeSec + getSystemTimeZoneOffsetSec()) * MILLIS_PER_SECOND
            }
            else -> 0L
        }

        val documentFileTime = getDocMTimeSec(context, uri)
        // Unlike the taken time, this value is kept as real UTC seconds. The EXIF branch therefore
        // subtracts the zone offset, using the EXIF offset if present and the system offset
        // otherwise: a local-as-UTC value of 10800 s with offset +02:00 (7200) gives 3600. If
        // every source is 0, the current system time is used.
        val modifiedTimeSec = when {
            mediaStoreModifiedTimeSec > 0 -> mediaStoreModifiedTimeSec
            documentFileTime > 0 -> documentFileTime
            exifTakenTimeMillis > 0 -> {
                exifTakenTimeMillis / MILLIS_PER_SECOND -
                        (exifTakenTime?.takenTimeZoneOffsetSec ?: getSystemTimeZoneOffsetSec())
            }
            mediaStoreTakenTimeMillis > 0 && allowTakenTimeForModified -> {
                mediaStoreTakenTimeMillis / MILLIS_PER_SECOND
            }
            else -> ObjectProvider.provideSystemTime() / MILLIS_PER_SECOND
        }

        return FileATMTime(
            mAccessTimeSec = ensureTimeUnit(mediaStoreAddTimeSec, TimeUnit.SECONDS),
            mCreateTimeMillis = ensureTimeUnit(takenTimeMillis, TimeUnit.MILLISECONDS),
            mModifyTimeSec = ensureTimeUnit(modifiedTimeSec, TimeUnit.SECONDS)
        )
    }

    /**
     * Read EXIF taken time and extract (mTimeSec, mTimeZoneSec).
     */
    fun getExifTakenTime(context: Context, uri: Uri): ExifTakenTime? {
        // When no date tag is present, rawTime is null and the parse throws. The catch then turns
        // that into a null ExifTakenTime, so a valid offset tag is lost as well.
        // openFileDescriptor returning null also yields null.
        return try {
            context.contentResolver.openFileDescriptor(uri, "r")?.use {
                val exifInterface = ExifInterface(it.fileDescriptor)
                val rawTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                    ?: exifInterface.getAttribute(ExifInterface.TAG_DATETIME_DIGITIZED)
                    ?: exifInterface.getAttribute(ExifInterface.TAG_DATETIME)
                val takenTime = parseExifRawTakenTime(rawTime)

                val rawOffset = exifInterface.getAttribute(ExifInterface.TAG_OFFSET_TIME)
                val timezoneSec = parseExifRawOffset(rawOffset)
                ExifTakenTime(takenTimeSec = takenTime, takenTimeZoneOffsetSec = timezoneSec)
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Read EXIF timezone in the format ±HH:MM and return seconds offset from UTC.
     */
    private fun parseExifRawOffset(rawOffset: String?): Int? {
        if (rawOffset.isNullOrBlank()) {
            return null
        }
        return try {
            // ZoneOffset.of accepts forms such as +08:00 or -05:30; "+08:00" gives 28800 seconds.
            ZoneOffset.of(rawOffset).totalSeconds
        } catch (e: Throwable) {
            // failed to parse EXIF TAG_OFFSET_TIME info
            null
        }
    }

    /**
     * EXIF stores dates as yyyy:MM:dd HH:mm:ss with colons in the date part, which is why the
     * pattern is custom. A string in any other shape throws here.
     */
    private fun parseExifRawTakenTime(rawTakenTime: String?): Long {
        val formatter = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss")
        val datetime = LocalDateTime.parse(rawTakenTime, formatter)
        // EXIF date time without TZ info, set to UTC, and assign real tz to timezoneSec
        return datetime.toEpochSecond(ZoneOffset.ofHours(0))
    }

    /**
     * Get file last_modified time in seconds via DocumentsContract.
     */
    fun getDocMTimeSec(context: Context, uri: Uri): Long {
        val contentResolver: ContentResolver = context.contentResolver
        return try {
            contentResolver.query(
                uri,
                arrayOf(DocumentsContract.Document.COLUMN_LAST_MODIFIED),
                null,
                null,
                null
            )?.use { cursor ->
                val lastModifiedColumnIndex = cursor.getColumnIndex(
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED
                )
                // A missing row or a missing column gives 0, and so does a null cursor or any
                // exception. The column holds milliseconds, which are truncated to seconds.
                if (cursor.moveToFirst() && lastModifiedColumnIndex != -1) {
                    cursor.getLong(lastModifiedColumnIndex) / MILLIS_PER_SECOND // (ms -> s)
                } else {
                    0L
                }
            } ?: 0L
        } catch (e: Throwable) {
            0L
        }
    }

    /**
     * The unit is guessed from the digit count of the absolute value. Values of up to 10 digits
     * are treated as seconds and 11 to 14 digits as milliseconds. For example, 1700000000 (10
     * digits) asked for in MILLISECONDS becomes 1700000000000, and 1700000000123 (13 digits) asked
     * for in SECONDS becomes 1700000000. Longer values come back unchanged, and 0 stays 0.
     */
    fun ensureTimeUnit(timestamp: Long, preferTimeUnit: TimeUnit): Long {
        if (timestamp == 0L) {
            return 0L
        }
        val len = abs(timestamp).toString().length
        return when {
            // timestamp should be in seconds
            len in 1..10 -> when (preferTimeUnit) {
                TimeUnit.MILLISECONDS -> timestamp * MILLIS_PER_SECOND
                TimeUnit.SECONDS -> timestamp
            }
            // timestamp should be in milliseconds
            len in 11..14 -> when (preferTimeUnit) {
                TimeUnit.MILLISECONDS -> timestamp
                TimeUnit.SECONDS -> timestamp / MILLIS_PER_SECOND
            }
            // fail safe; keep the original timestamp
            else -> timestamp
        }
    }
}
