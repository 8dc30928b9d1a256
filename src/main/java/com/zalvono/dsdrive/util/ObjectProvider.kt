package com.zalvono.dsdrive.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.zalvono.dsdrive.Constants
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.zalvono.sylib.utilities.contextprovider.SynoContextProvider
import com.zalvono.sylibx.login.interfaces.LoginHandler
import com.zalvono.sylibx.switchaccount.core.manager.SwitchAccountManager
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.concurrent.thread

/**
 * One place where the app gets the objects and values that tests need to replace: clocks, files,
 * streams, threads, dialogs and inflaters.
 */
object ObjectProvider {

    @JvmStatic
    fun provideSystemTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun provideTimestamp(): Long = System.currentTimeMillis()

    /** Whether this is a debug build: the installed app is debuggable. */
    @JvmStatic
    fun provideIsDebugBuild(): Boolean =
        SynoContextProvider.get().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun postToMainThread(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Runs the block on a new thread, not on the caller's. */
    @JvmStatic
    fun provideThread(block: () -> Unit): Thread = thread { block() }

    @JvmStatic
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun provideAlertDialogBuilder(context: Context): AlertDialog.Builder = AlertDialog.Builder(context)

    @JvmStatic
    fun provideLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun provideSynoActionSheet(context: Context): SynoActionSheet = SynoActionSheet(context)

    @JvmStatic
    fun provideTextView(context: Context): TextView = TextView(context)

    @JvmStatic
    fun provideActivityFromFragment(fragment: Fragment): Activity? = fragment.activity

    @JvmStatic
    fun provideFile(path: String): File = File(path)

    @JvmStatic
    fun provideFile(parent: File, child: String): File = File(parent, child)

    @JvmStatic
    fun provideFileInputStream(file: File): FileInputStream = FileInputStream(file)

    @JvmStatic
    fun provideFileOutputStream(file: File): FileOutputStream = FileOutputStream(file)

    @JvmStatic
    fun provideContentValues(): ContentValues = ContentValues()

    @JvmStatic
    fun provideExifInterface(path: String): ExifInterface = ExifInterface(path)

    @JvmStatic
    fun provideSdkIsAboveQ(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q

    /** Thumbnails of images the server converts on the fly carry the online-convert parameter. */
    @JvmStatic
    fun provideAppendServerConvertThumbParam(uri: String, isOnlineConvert: Boolean): Uri {
        val parsed = Uri.parse(uri)
        if (!isOnlineConvert) return parsed
        return parsed.buildUpon().appendQueryParameter(Constants.PARAMETER_ONLINE_CONVERT, "true").build()
    }

    /** The login library's manager that logs the app in again (its cookies go to cookieJar). */
    fun provideSwitchAccountManager(
        context: Context,
        coroutineScope: CoroutineScope,
        cookieJar: ClearableCookieJar,
        loginHandler: LoginHandler
    ): SwitchAccountManager =
        SwitchAccountManager(context, coroutineScope, cookieJar, loginHandler, null, null, null, null, false)
}
