package com.zalvono.sylib.utilities.contextprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Gives the application context to code that has none at hand. As a library does it, this is a
 * content provider of the manifest: the system creates it when the app starts (before the
 * Application's onCreate), and it keeps the context. It serves no data.
 */
class SynoContextProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        sContext = context?.applicationContext
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object {
        @Volatile
        private var sContext: Context? = null

        /**
         * The application context. Before the provider is created (a test environment may create
         * the application first), the process's application; IllegalStateException without either.
         */
        @JvmStatic
        fun get(): Context = sContext ?: currentApplication() ?: throw IllegalStateException("SynoContextProvider is not created yet")

        private fun currentApplication(): Context? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
