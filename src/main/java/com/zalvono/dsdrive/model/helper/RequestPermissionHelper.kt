/*
 * Tracks runtime-permission requests by request code. It runs a queued task once the permission is
 * granted, and on a denial where the system will no longer prompt, it offers a dialog leading to
 * the app's settings page. Subclasses supply the permission check, the request call and the
 * current activity. The caller must pass the platform's result to onHandlePermissionGranted or
 * onHandlePermissionDenied with the same request code; both clear the stored state for that code.
 */
package com.zalvono.dsdrive.model.helper

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.util.ObjectProvider

abstract class RequestPermissionHelper protected constructor()  {
    /**
     * Holds at most one task per code, because requestPermission clears the list before adding.
     */
    private val permissionTaskMap : MutableMap<Int, MutableCollection<Runnable?> > = HashMap()
    /**
     * A key present here marks a request still awaiting its result.
     */
    private val permissionDeniedMessageMap : MutableMap<Int, Int> = HashMap()

    protected abstract fun checkSelfPermission(permission: String?): Int

    protected abstract fun requestPermissions(permissions: Array<String?>, requestCode: Int)

    protected abstract fun getActivity(): Activity?

    fun onHandlePermissionGranted(requestCode: Int) {
        // State is removed before tasks run, so a task that requests again under the same code
        // keeps its new registration.
        val tasks = permissionTaskMap.getOrDefault(requestCode, mutableListOf())
        permissionTaskMap.remove(requestCode)
        permissionDeniedMessageMap.remove(requestCode)
        for (task in tasks) {
            task?.run()
        }
    }

    fun hasPendingRequestCode(requestCode: Int): Boolean {
        return permissionDeniedMessageMap.containsKey(requestCode)
    }

    fun onHandlePermissionDenied(permissions: Array<String>, requestCode: Int) {
        val permissionDeniedMessage = permissionDeniedMessageMap[requestCode]
        permissionTaskMap.remove(requestCode)
        permissionDeniedMessageMap.remove(requestCode)
        val activity = getActivity()
        // When shouldShowRequestPermissionRationale is false after a denial, the system will not
        // prompt again, so only then is the settings dialog shown; only the first permission is
        // checked.
        if (activity != null &&
            !permissions.isEmpty() &&
            permissionDeniedMessage != null &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])
        ) {
            showGotoPermissionSettingDialog(activity, permissionDeniedMessage)
        }
    }

    fun requestPermission(
        permission: String,
        requestCode: Int,
        @StringRes neverAskMessage: Int,
        runnable: Runnable?
    ) {
        // If already granted, the task runs at once and nothing is stored; otherwise any earlier
        // task for this code is replaced.
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionTaskMap.getOrDefault(requestCode, ArrayList()).also {
                it.clear()
                it.add(runnable)
                permissionTaskMap.put(requestCode, it)
            }
            permissionDeniedMessageMap[requestCode] = neverAskMessage
            requestPermissions(arrayOf(permission), requestCode)
        } else {
            runnable?.run()
        }
    }

    companion object {
        fun showGotoPermissionSettingDialog(
            activity: Activity, @StringRes messageId: Int
        ) {
            // Skips the dialog for a finishing or destroyed activity, which cannot host it.
            if (!activity.isFinishing && !activity.isDestroyed) {
                ObjectProvider.provideAlertDialogBuilder(activity)
                    .setMessage(messageId)
                    .setPositiveButton(
                        com.zalvono.string.R.string.settings,
                        DialogInterface.OnClickListener { dialog, which ->
                            RequestPermissionHelper.gotToPermissionSetting(
                                activity
                            )
                        })
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }

        /**
         * Opens this package's app-details settings screen in a new task, where the user can
         * change the permission.
         */
        fun gotToPermissionSetting(activity: Activity) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val packageName = activity.packageName
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }
    }
}
