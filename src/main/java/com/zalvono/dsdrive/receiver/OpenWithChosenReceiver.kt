/*
 * Handles the chooser callback for an open-with action. Once the user picks a target app, it
 * grants that app's package the URI permission flags carried in the intent. Before granting, it
 * revokes whichever grant it recorded last, then records the new URI and flags in private shared
 * preferences. revokeOutstandingGrant reads that record, deletes it and revokes the permission, so
 * each new grant replaces the previously recorded one.
 */
package com.zalvono.dsdrive.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

class OpenWithChosenReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Returns without granting anything if no chosen component was reported, the target URI is
        // missing, or the flags are 0.
        val component =
            intent.getParcelableExtra<ComponentName?>(Intent.EXTRA_CHOSEN_COMPONENT)
                ?: return
        val uri = intent.getParcelableExtra<Uri?>(EXTRA_TARGET_URI) ?: return
        val flags = intent.getIntExtra(EXTRA_GRANT_FLAGS, 0)
        if (flags == 0) return
        // Revoking first keeps the preference record limited to the newest grant, which is written
        // right after.
        revokeOutstandingGrant(context)
        context.grantUriPermission(component.packageName, uri, flags)
        context
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_GRANTED_URI, uri.toString())
            .putInt(KEY_GRANTED_FLAGS, flags)
            .apply()
    }

    companion object {
        const val EXTRA_TARGET_URI: String = "com.zalvono.dsdrive.extra.TARGET_URI"
        const val EXTRA_GRANT_FLAGS: String = "com.zalvono.dsdrive.extra.GRANT_FLAGS"
        private const val PREFS_NAME = "open_with_grant"
        private const val KEY_GRANTED_URI = "granted_uri"
        private const val KEY_GRANTED_FLAGS = "granted_flags"

        /**
         * 撤銷最近一次記錄下來的 grantUriPermission，並清掉 SP 中的記錄。
         * 若沒有記錄的 grant 則無動作。
         */
        @JvmStatic
        fun revokeOutstandingGrant(context: Context) {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // Returns without any action if no URI is recorded. The record is cleared before
            // revoking, so a second call finds nothing.
            val uriStr = prefs.getString(KEY_GRANTED_URI, null) ?: return
            val flags = prefs.getInt(KEY_GRANTED_FLAGS, 0)
            prefs
                .edit()
                .remove(KEY_GRANTED_URI)
                .remove(KEY_GRANTED_FLAGS)
                .apply()
            // A stored flags value of 0 clears the record without calling revokeUriPermission. A
            // missing value also reads as 0.
            if (flags != 0) {
                context.revokeUriPermission(uriStr.toUri(), flags)
            }
        }
    }
}
