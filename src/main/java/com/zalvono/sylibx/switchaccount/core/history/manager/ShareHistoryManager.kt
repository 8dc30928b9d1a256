package com.zalvono.sylibx.switchaccount.core.history.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * The connections logged in to before (address, account, HTTPS), newest first, kept in the app's
 * preferences; one entry per address and account.
 */
class ShareHistoryManager private constructor(context: Context) {

    data class History(val address: String, val account: String, val isHttps: Boolean, val lastLoginTime: Long)

    private val mPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val mGson = Gson()

    fun getHistories(): List<History> = synchronized(ShareHistoryManager) {
        val json = mPreferences.getString(KEY_HISTORIES, null) ?: return emptyList()
        try {
            mGson.fromJson<List<History>>(json, object : TypeToken<List<History>>() {}.type) ?: emptyList()
        } catch (e: JsonParseException) {
            emptyList()
        }
    }

    /** The login just made goes first; an older entry of the same address and account goes. */
    fun addHistory(address: String, account: String, isHttps: Boolean) = synchronized(ShareHistoryManager) {
        val rest = getHistories().filterNot { it.address.equals(address, true) && it.account == account }
        save(listOf(History(address, account, isHttps, System.currentTimeMillis())) + rest)
    }

    fun removeHistory(history: History) = synchronized(ShareHistoryManager) {
        save(getHistories().filterNot { it.address.equals(history.address, true) && it.account == history.account })
    }

    /**
     * Reads the histories (this app's own: no other app shares its logins here) and gives them to
     * listener, if any.
     */
    fun queryHistoryFromSynoApps(listener: ((List<History>) -> Unit)?) {
        val histories = getHistories()
        listener?.invoke(histories)
    }

    private fun save(histories: List<History>) {
        mPreferences.edit().putString(KEY_HISTORIES, mGson.toJson(histories)).apply()
    }

    companion object {
        private const val PREFS_NAME = "login_history"
        private const val KEY_HISTORIES = "histories"

        /** A view of the app's histories; all views share them (and one lock). */
        @JvmStatic
        fun getInstance(context: Context): ShareHistoryManager = ShareHistoryManager(context)
    }
}
