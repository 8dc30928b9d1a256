/*
 * Represents the outcome of checking the backup folders as one of a fixed set of states, built
 * only through the companion's factory methods because the constructor is private. Each
 * is-property tests one state, and equality and hashing follow the state alone. showError turns
 * the state into user feedback: the folder-block and disabled-home states open a dialog, while the
 * other states pass a string resource to the caller's snackbar callback. The network and
 * certificate states map to fixed messages, the quota check uses throwable, and any remaining
 * state falls through to a generic system error. The factory method error is the only one here
 * that sets throwable.
 */
package com.zalvono.dsdrive.backup

import android.app.Activity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.dsdrive.util.ObjectProvider

class BackupFolderStatus private constructor(private val mType: Type) {

    /**
     * The three Block states pick which backup path the rename dialog names, while MyDriveDisabled
     * shows a fixed message instead.
     */
    private enum class Type {
        Init, Success, BackupFolderBlock, DeviceFolderBlock, EndFolderBlock, MyDriveDisabled,
        NoNetwork, CertificateMismatch, Error
    }

    val isInit: Boolean
        get() = mType === Type.Init

    val isSuccess: Boolean
        get() = mType === Type.Success

    val isBackupFailed: Boolean
        get() = mType === Type.BackupFolderBlock

    val isDeviceFailed: Boolean
        get() = mType === Type.DeviceFolderBlock

    val isEndFolderFailed: Boolean
        get() = mType === Type.EndFolderBlock

    val isMyDriveDisabled: Boolean
        get() = mType === Type.MyDriveDisabled

    val isNoNetwork: Boolean
        get() = mType === Type.NoNetwork

    val isCertificateMismatch: Boolean
        get() = mType === Type.CertificateMismatch

    val isError: Boolean
        get() = mType === Type.Error

    /**
     * States answered with a dialog rather than a snackbar.
     */
    private val showDialogHint: Boolean
        get() = isMyDriveDisabled || isBackupFailed || isDeviceFailed || isEndFolderFailed

    var throwable: Throwable? = null
        private set

    /**
     * Compares state only, so two Error statuses with different throwables are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is BackupFolderStatus) {
            mType === other.mType
        } else false
    }

    override fun hashCode(): Int {
        return mType.hashCode()
    }

    override fun toString(): String {
        return when {
            mType === Type.Error -> "$mType [throwable = $throwable]"
            else -> mType.toString()
        }
    }

    fun showError(backupTarget: BackupTarget, activity: Activity, actionSnackBar: ((Int) -> Unit)? = null, actionDismiss: (() -> Unit)? = null) {
        if (showDialogHint) {
            // Skips the dialog while the activity is finishing or destroyed; actionDismiss is then
            // not called either.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            val hintMsg = when {
                isMyDriveDisabled -> activity.getString(R.string.msg_enable_home_for_backup)
                else -> {
                    // For example, DeviceFolderBlock for Photo with no custom path shows the
                    // display form of the default root joined with the device folder name.
                    val path = when {
                        isBackupFailed -> backupTarget.getBackupRootPath(true)
                        isDeviceFailed -> backupTarget.getBackupTargetPath(true)
                        isEndFolderFailed -> backupTarget.getEndFolderPath(BackupFolderManager.weChatBlockEndFolderName)
                        else -> throw IllegalStateException("Invalid status")
                    }
                    activity.getString(R.string.msg_rename_for_backup_no_confirm, backupTarget.typeString, path)
                }
            }
            ObjectProvider.provideAlertDialogBuilder(activity)
                    .setMessage(hintMsg)
                    .setPositiveButton(com.zalvono.uiguideline.R.string.str_ok, null)
                    .setOnDismissListener { actionDismiss?.invoke() }
                    .show()
        } else if (isNoNetwork) {
            actionSnackBar?.invoke(com.zalvono.string.R.string.error_network_unavailable)
        } else if (isCertificateMismatch) {
            actionSnackBar?.invoke(com.zalvono.string.R.string.error_certificate_is_replaced)
        } else if (SynologyDriveExceptionInterpreter.isQuotaFullError(throwable)) {
            actionSnackBar?.invoke(R.string.error_diskfull)
        } else {
            actionSnackBar?.invoke(com.zalvono.string.R.string.error_system)
        }
    }

    companion object {
        fun getInit(): BackupFolderStatus {
            return BackupFolderStatus(Type.Init)
        }

        fun getSuccess(): BackupFolderStatus {
            return BackupFolderStatus(Type.Success)
        }

        fun getBackupFolderBlock(): BackupFolderStatus {
            return BackupFolderStatus(Type.BackupFolderBlock)
        }

        fun getDeviceFolderBlock(): BackupFolderStatus {
            return BackupFolderStatus(Type.DeviceFolderBlock)
        }

        fun getEndFolderBlock(): BackupFolderStatus {
            return BackupFolderStatus(Type.EndFolderBlock)
        }

        fun getMyDriveDisabled(): BackupFolderStatus {
            return BackupFolderStatus(Type.MyDriveDisabled)
        }

        fun getNoNetwork(): BackupFolderStatus {
            return BackupFolderStatus(Type.NoNetwork)
        }

        fun getCertificateMismatch(): BackupFolderStatus {
            return BackupFolderStatus(Type.CertificateMismatch)
        }

        /**
         * The only factory that sets throwable; a null argument stays null.
         */
        fun error(throwable: Throwable?): BackupFolderStatus {
            val status = BackupFolderStatus(Type.Error)
            status.throwable = throwable
            return status
        }
    }
}
