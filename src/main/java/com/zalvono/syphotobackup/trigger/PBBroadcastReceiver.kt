/*
 * Receives system broadcasts and this receiver's own explicit intents and turns them into
 * backup-service calls on PBServiceManager. Nothing is handled unless both context and intent are
 * non-null and backup is activated in the current settings. Connectivity, boot, Wi-Fi, charging
 * and alive-check actions start the service, and the retry action asks for an automatic retry. The
 * add-source and ignore-source actions both cancel the new-source notification, and add-source
 * also records the folder path before starting the service. The companion's factory methods build
 * the explicit intents that carry these custom action strings.
 */
package com.zalvono.syphotobackup.trigger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager

import com.zalvono.syphotobackup.core.PBServiceManager
import com.zalvono.syphotobackup.core.SyPhotoBackup
import com.zalvono.syphotobackup.notification.BackupNotificationHelper

@Suppress("UNUSED")
class PBBroadcastReceiver : BroadcastReceiver() {

    /**
     * A getter rather than a stored value, so every access calls SyPhotoBackup.getBackupSettings()
     * again instead of keeping a reference from construction time.
     */
    private val backupSettings
        get() = SyPhotoBackup.getBackupSettings()

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        // This check comes before the action switch, so while backup is off even the add and
        // ignore actions are dropped and their notification stays up.
        if (!backupSettings.isBackupActivated) {
            return
        }
        when (intent.action) {
            // connectivity service
            CONNECTIVITY_SERVICE_AVAILABLE,
            Intent.ACTION_BOOT_COMPLETED,
            WifiManager.WIFI_STATE_CHANGED_ACTION,
            CHECK_SERVICE_ALIVE,
            // charge service
            CHARGE_STATUS_AVAILABLE,
            Intent.ACTION_POWER_CONNECTED -> {
                PBServiceManager.startService()
            }
            // A missing or non-string path still cancels the notification, but no folder is added
            // and the service is not started.
            PB_ACTION_ADD_SOURCE -> {
                BackupNotificationHelper.cancelNewSrcFoundNotification()
                val path = intent.extras?.getString(INTENT_KEY_FOLDER_PATH)
                if (path != null) {
                    // Each set is changed and then assigned back through its property setter, so
                    // the setter runs with the updated set. Adding a path that is already present
                    // leaves the set as it was.
                    val currentFolderSet = backupSettings.backupFolderSetExternal
                    currentFolderSet.add(path)
                    backupSettings.backupFolderSetExternal = currentFolderSet
                    val currentCustomFolderSet = backupSettings.backupCustomFolderSetExternal
                    currentCustomFolderSet.add(path)
                    backupSettings.backupCustomFolderSetExternal = currentCustomFolderSet
                    PBServiceManager.startService()
                }
            }
            PB_ACTION_IGNORE_SOURCE -> {
                BackupNotificationHelper.cancelNewSrcFoundNotification()
            }
            SERVICE_AUTO_RETRY -> {
                PBServiceManager.autoRetryService()
            }
            // The broadcast's data URI has the form package:<name>, so schemeSpecificPart is the
            // package name. The service restarts only when this app's own package was replaced.
            Intent.ACTION_PACKAGE_REPLACED -> {
                val newUri = intent.data
                if (newUri?.schemeSpecificPart == context.packageName) {
                    PBServiceManager.startService()
                }
            }
        }
    }

    companion object {
        // action type
        const val CONNECTIVITY_SERVICE_AVAILABLE =
            "connectivity_service_available" // wifi/network available
        const val CHARGE_STATUS_AVAILABLE = "charge_status_available"
        const val SERVICE_AUTO_RETRY = "service_auto_retry"
        const val CHECK_SERVICE_ALIVE = "check_service_alive"
        const val PB_ACTION_ADD_SOURCE = "pb_action_add_source"
        const val PB_ACTION_IGNORE_SOURCE = "pb_action_ignore_source"

        const val INTENT_KEY_FOLDER_PATH = "intent_key_folder_path"

        /**
         * The target class is set explicitly, so the intent reaches this receiver without matching
         * any filter. The path travels under INTENT_KEY_FOLDER_PATH, the same key onReceive reads
         * it from.
         */
        fun getIgnoreIntent(context: Context, path: String): Intent {
            return Intent(context, PBBroadcastReceiver::class.java).apply {
                action = PB_ACTION_IGNORE_SOURCE
                putExtra(INTENT_KEY_FOLDER_PATH, path)
            }
        }

        fun getAddIntent(context: Context, path: String): Intent {
            return Intent(context, PBBroadcastReceiver::class.java).apply {
                action = PB_ACTION_ADD_SOURCE
                putExtra(INTENT_KEY_FOLDER_PATH, path)
            }
        }

        fun getConnectivityAvailableIntent(context: Context): Intent {
            return Intent(context, PBBroadcastReceiver::class.java).apply {
                action = CONNECTIVITY_SERVICE_AVAILABLE
            }
        }

        fun getChargeAvailableIntent(context: Context): Intent {
            return Intent(context, PBBroadcastReceiver::class.java).apply {
                action = CHARGE_STATUS_AVAILABLE
            }
        }
    }
}
