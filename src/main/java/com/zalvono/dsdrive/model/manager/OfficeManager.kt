package com.zalvono.dsdrive.model.manager

import android.content.Context
import android.content.SharedPreferences
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.OfficeInfo

/**
 * What the signed-in server's office suite offers: whether it answered at all (its protocol version
 * is kept in the "office_info" preferences), and so whether its documents, sheets and slides open
 * in the app, can be kept offline as snapshots and be created and edited in its editor.
 */
class OfficeManager(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The office protocol the server reported, "" when it has no office suite. */
    val protocolVersion: String get() = prefs.getString(KEY_PROTOCOL_VERSION, null) ?: ""

    private val isOfficeAvailable: Boolean get() = protocolVersion.isNotEmpty()

    /** Snapshots of office files may be kept (for offline access and synced copies). */
    val isSupportCache: Boolean get() = isOfficeAvailable

    /** Documents and sheets can be made and edited in the suite's editor. */
    val isSupportSheetDocEditor: Boolean get() = isOfficeAvailable

    /** Records what the server said of its office suite; null when it has none. */
    fun setOfficeInfo(info: OfficeInfo?) {
        val version = info?.protocolVersion?.toString()
        prefs.edit().apply { if (version == null) remove(KEY_PROTOCOL_VERSION) else putString(KEY_PROTOCOL_VERSION, version) }.apply()
    }

    /** A document, sheet or slides of the suite that this server can show. */
    fun isSupportedOfficeDoc(fileInfo: FileInfo): Boolean = isOfficeAvailable && fileInfo.isSynoOfficeFile

    companion object {
        const val PREFS_NAME = "office_info"
        const val KEY_PROTOCOL_VERSION = "protocol_version"
    }
}
