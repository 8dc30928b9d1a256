/*
 * Builds the AlertDialogs shown during an app update, and the isCurrentLogin flag shapes each one.
 * When the flag is true, the dialog cannot be cancelled and its dismiss-style button is replaced
 * by a logout action or left out. When the flag is false, the user gets a plain OK or Cancel and
 * may dismiss the dialog. The "update not available" dialog picks its message from the apk's ABI
 * and minimum SDK. Its generic message links the website name to a download URL.
 */
package com.zalvono.sylibx.inappupdate.common.helper

import android.app.Activity
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zalvono.sylibx.inappupdate.common.R
import com.zalvono.sylibx.inappupdate.common.ext.require
import com.zalvono.sylibx.inappupdate.common.model.ApkDownloadInfoVo

object InAppUpdateDialogHelper {

    fun showUpdateServerDialog(
        isCurrentLogin: Boolean,
        activity: Activity,
        callBack: (() -> Unit),
    ) {
        // Only the positive button runs callBack. A logged-out user also gets a Cancel that only
        // dismisses, and may cancel by back or an outside tap.
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_update_server_title)
            .setMessage(R.string.dialog_update_server_msg)
            .setCancelable(!isCurrentLogin)
            .setPositiveButton(R.string.str_ok) { _, _ ->
                callBack.invoke()
            }.apply {
                if (!isCurrentLogin) {
                    setNegativeButton(R.string.str_cancel, null)
                }
            }.show()
    }

    /**
     * Show "Start Immediate Update" dialog; when logged in, the negative button logs out.
     */
    fun showStartImmediateUpdateDialog(
        isCurrentLogin: Boolean,
        activity: Activity,
        updateCallBack: () -> Unit,
        logoutCallBack: (() -> Unit)?,
    ) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_update_client_title)
            .setMessage(R.string.dialog_update_client_message)
            .setCancelable(!isCurrentLogin)
            .setPositiveButton(R.string.str_ok) { _, _ ->
                updateCallBack()
            }
            .apply {
                // When logged in, the negative button runs the optional logout callback. When
                // logged out, it is a Cancel that calls neither callback.
                if (isCurrentLogin) {
                    setNegativeButton(R.string.str_logout) { _, _ ->
                        logoutCallBack?.invoke()
                    }
                } else {
                    setNegativeButton(R.string.str_cancel, null)
                }
            }.show()
    }

    fun showImmediateUpdateNotAvailableDialog(
        isCurrentLogin: Boolean,
        activity: Activity,
        apkDownloadInfoVo: ApkDownloadInfoVo?,
        logoutCallBack: (() -> Unit)?,
    ) {
        // The message is chosen first, from apkDownloadInfoVo, and the buttons are added after it.
        AlertDialog.Builder(activity)
            .apply { setMessage(apkDownloadInfoVo, this, activity) }
            .apply {
                if (isCurrentLogin) {
                    setPositiveButton(R.string.str_logout) { _, _ ->
                        logoutCallBack?.invoke()
                    }
                } else {
                    setPositiveButton(R.string.str_ok, null)
                }
            }
            .setTitle(R.string.dialog_update_client_title)
            .setCancelable(!isCurrentLogin)
            .create().apply {
                // The message TextView can only be found once the dialog is shown. Setting
                // LinkMovementMethod here makes the URLSpan in the generic message respond to
                // taps.
                setOnShowListener { _ ->
                    findViewById<TextView>(android.R.id.message)?.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            }.show()
    }

    fun showAppDownloadCompleteDialog(isCurrentLogin: Boolean, activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_update_complete_title)
            .setMessage(R.string.dialog_update_complete_msg)
            .setCancelable(!isCurrentLogin)
            .apply {
                // When logged in, the dialog gets no button and ignores back and outside taps.
                if (!isCurrentLogin) {
                    setPositiveButton(R.string.str_ok, null)
                }
            }.show()
    }

    /*
    * Pick the message from the apk's ABI and minimum SDK; the generic message carries a download link.
    * */
    private fun setMessage(
        apkDownloadInfoVo: ApkDownloadInfoVo?,
        builder: AlertDialog.Builder,
        activity: Activity,
    ) {
        // The generic message is kept when apkDownloadInfoVo is null or when neither check below
        // matches.
        var messageId = R.string.dialog_update_client_msg_other

        apkDownloadInfoVo?.apply {
            // The ABI check comes first, so an apk that fails both checks shows the
            // unsupported-device message.
            messageId = when {
                isApkNotSupportDevice(this) -> R.string.dialog_update_client_msg_not_support_device
                isMinSDKOverDevice(this) -> R.string.dialog_update_client_msg_below_minsdk
                else -> messageId
            }
        }

        // Only the generic message becomes a spannable with a link. The other messages are set by
        // resource id.
        when (messageId) {
            R.string.dialog_update_client_msg_other -> {
                builder.setMessage(getUpdateClientSpannableString(activity, messageId))
            }

            else -> {
                builder.setMessage(messageId)
            }
        }
    }

    private fun getUpdateClientSpannableString(activity: Activity, messageId: Int): SpannableString {
        val website = activity.getString(R.string.official_website)
        val templateMsg = activity.getString(messageId)
        // The "{0}" placeholder is replaced by the website name, and the span covers the first
        // place that name appears. For example, a 7-character name found at index 12 is spanned
        // from 12 to 19.
        val msg = templateMsg.replace("{0}", website)
        val startIdx = msg.indexOf(website)
        val endIdx = startIdx + website.length
        val link: String = activity.getString(R.string.appupdate_download_link)
        val spannable = SpannableString(msg)
        spannable.setSpan(
            URLSpan(link),
            startIdx,
            endIdx,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return spannable
    }

    private fun isApkNotSupportDevice(apkDownloadInfoVo: ApkDownloadInfoVo): Boolean {
        apkDownloadInfoVo.apkInfo?.abi?.let { apkAbi ->
            if ((PackageHelper.getSupportABIs().intersect(apkAbi.require()).isEmpty())) {
                return true
            }
        }
        return false
    }

    private fun isMinSDKOverDevice(apkDownloadInfoVo: ApkDownloadInfoVo): Boolean {
        apkDownloadInfoVo.apkInfo?.minSDK?.let { needMinSDK ->
            if (PackageHelper.getDeviceSDK() < needMinSDK.require()) {
                return true
            }
        }
        return false
    }
}
