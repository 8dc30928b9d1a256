/*
 * Gates each photo-backup start on a runtime permission set, one set per platform range. Each
 * WithPermissionCheck extension checks its permission array against the activity and either calls
 * the fragment's matching start method at once or requests the same array with its own request
 * code. onRequestPermissionsResult maps the code back to that array and start method, reruns the
 * start if every grant succeeded, and otherwise picks a denial callback. As an extension it
 * overrides nothing, so results reach it only if the fragment forwards requestCode and
 * grantResults here. Each code must stay paired with the same array in both places.
 */
@file:JvmName("BaseBackupSettingsFragmentPermissionsDispatcher")

package com.zalvono.dsdrive.backup

import permissions.dispatcher.PermissionUtils

/**
 * Distinct request codes are the only link between a request and its result, so two checks must
 * never share a value.
 */
private const val REQUEST_STARTBACKUPAFTERSDK29 = 0
private const val REQUEST_STARTBACKUPAFTERSDK33 = 1
private const val REQUEST_STARTBACKUPAFTERSDK34 = 2
private const val REQUEST_STARTBACKUPBEFORESDK29 = 3

private val PERMISSION_STARTBACKUPAFTERSDK29 = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_MEDIA_LOCATION")

private val PERMISSION_STARTBACKUPAFTERSDK33 = arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_MEDIA_LOCATION")

/**
 * This set is the SDK33 set plus READ_MEDIA_VISUAL_USER_SELECTED, and all four must be granted for
 * the start to run.
 */
private val PERMISSION_STARTBACKUPAFTERSDK34 = arrayOf("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.ACCESS_MEDIA_LOCATION")

private val PERMISSION_STARTBACKUPBEFORESDK29 = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

fun BaseBackupSettingsFragment.startBackupBeforeSDK29WithPermissionCheck() {
    // hasSelfPermissions passes only when every listed permission is already held; if any one is
    // missing, the whole array is requested again.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTBACKUPBEFORESDK29)) {
        startBackupBeforeSDK29()
    } else {
        // The fragment's requestPermissions is used, so the answer comes back to the fragment with
        // this code.
        requestPermissions(PERMISSION_STARTBACKUPBEFORESDK29, REQUEST_STARTBACKUPBEFORESDK29)
    }
}

fun BaseBackupSettingsFragment.startBackupAfterSDK29WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTBACKUPAFTERSDK29)) {
        startBackupAfterSDK29()
    } else {
        requestPermissions(PERMISSION_STARTBACKUPAFTERSDK29, REQUEST_STARTBACKUPAFTERSDK29)
    }
}

fun BaseBackupSettingsFragment.startBackupAfterSDK33WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTBACKUPAFTERSDK33)) {
        startBackupAfterSDK33()
    } else {
        requestPermissions(PERMISSION_STARTBACKUPAFTERSDK33, REQUEST_STARTBACKUPAFTERSDK33)
    }
}

fun BaseBackupSettingsFragment.startBackupAfterSDK34WithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTBACKUPAFTERSDK34)) {
        startBackupAfterSDK34()
    } else {
        requestPermissions(PERMISSION_STARTBACKUPAFTERSDK34, REQUEST_STARTBACKUPAFTERSDK34)
    }
}

/**
 * Codes outside the four constants match no branch and are ignored without any callback.
 */
fun BaseBackupSettingsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_STARTBACKUPAFTERSDK29 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startBackupAfterSDK29()
            } else {
                when {
                    // When no rationale should be shown after a denial (for example after "don't
                    // ask again"), the showDenied callback runs; otherwise the onDenied callback
                    // runs.
                    !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTBACKUPAFTERSDK29) -> {
                        showDeniedForStartBackupAfterSDK29()
                    }
                    else -> {
                        onDeniedForStartBackupAfterSDK29()
                    }
                }
            }
        }
        REQUEST_STARTBACKUPAFTERSDK33 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startBackupAfterSDK33()
            } else {
                when {
                    !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTBACKUPAFTERSDK33) -> {
                        showDeniedForStartBackupAfterSDK33()
                    }
                    else -> {
                        onDeniedForStartBackupOverAfterSDK33()
                    }
                }
            }
        }
        REQUEST_STARTBACKUPAFTERSDK34 -> {
            // Unlike the other branches, this one does not check rationale and has a single denial
            // path.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startBackupAfterSDK34()
            } else {
                onDeniedForStartBackupOverAfterSDK34()
            }
        }
        REQUEST_STARTBACKUPBEFORESDK29 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startBackupBeforeSDK29()
            } else {
                when {
                    // Same rationale split as above, applied to the single legacy storage
                    // permission.
                    !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTBACKUPBEFORESDK29) -> {
                        showDeniedForStartBackupBeforeSDK29()
                    }
                    else -> {
                        onDeniedForStartBackupBeforeSDK29()
                    }
                }
            }
        }
    }
}
