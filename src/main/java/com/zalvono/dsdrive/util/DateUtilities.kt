package com.zalvono.dsdrive.util

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtilities {

    /** Date and time in the user's format, for example "March 4, 2024, 13:05". */
    @JvmStatic
    fun getDetailedDateTimeString(context: Context?, date: Date): String =
        DateUtils.formatDateTime(context, date.time,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME)

    /** Date alone, in the user's format. */
    @JvmStatic
    fun getGeneralDateString(context: Context, date: Date): String =
        DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR)

    /** The current time as a name part, for example "20240304_130501". */
    @JvmStatic
    fun getNowTimestampString(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    /** 00:00:00.000 of the same day. */
    @JvmStatic
    fun getEarliestTimeInDate(date: Date): Date = dayAt(date, 0, 0, 0, 0)

    /** 23:59:59.999 of the same day. */
    @JvmStatic
    fun getLatestTimeInDate(date: Date): Date = dayAt(date, 23, 59, 59, 999)

    private fun dayAt(date: Date, hour: Int, minute: Int, second: Int, milli: Int): Date =
        Calendar.getInstance().apply {
            time = date
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
            set(Calendar.MILLISECOND, milli)
        }.time
}
