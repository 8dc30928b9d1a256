/*
 * Gathers object creation in one place so views and view holders can obtain inflaters, dialog
 * builders, action sheets, files, streams, canvases, paths and calendars; most calls construct a
 * fresh object.
 */
package com.zalvono.sylibx.pdftool.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.zalvono.sylibx.synoactionsheet.SynoActionSheet

import java.io.File
import java.io.FileInputStream
import java.util.Calendar

import kotlin.jvm.JvmStatic

/**
 * let View, ViewHolder can get Object easier
 */
internal object ObjectProvider {

    /**
     * Only this method is a Java static, so Java callers reach the others through INSTANCE.
     */
    @JvmStatic
    fun provideLayoutInflater(context: Context): LayoutInflater
    {
        return LayoutInflater.from(context)
    }

    fun provideAlertDialogBuilder(context: Context, themeResId: Int) : AlertDialog.Builder
    {
        return AlertDialog.Builder(context, themeResId)
    }

    fun provideAlertDialogBuilder(context: Context) : AlertDialog.Builder
    {
        return AlertDialog.Builder(context)
    }

    fun provideSynoActionSheet(context: Context) : SynoActionSheet
    {
        return SynoActionSheet(context)
    }

    fun provideFile(path: String) : File
    {
        return File(path)
    }
    fun provideFileInputStream(filePath: String): FileInputStream
    {
        // The stream is open on return and the caller must close it; a missing file throws
        // FileNotFoundException.
        return FileInputStream(File(filePath))
    }

    fun provideCanvas(bitmap: Bitmap): Canvas
    {
        return Canvas(bitmap)
    }

    fun providePath(): Path
    {
        return Path()
    }

    fun provideCalendar(): Calendar
    {
        // Returns a new calendar set to the current time in the default time zone and locale.
        return Calendar.getInstance()
    }

}
