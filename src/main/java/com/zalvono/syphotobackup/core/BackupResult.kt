/*
 * Maps an exception from an upload to a BackupResult category, where null means success. The
 * companion's get operator checks types in order, so subclasses must stay above their supertypes:
 * the SSL handshake and peer failures come before SSLException, and every network and SSL case
 * comes before the general IOException branch.
 */
package com.zalvono.syphotobackup.core

import android.text.TextUtils

import com.zalvono.sylibx.syhttp3.relay.RelayException

import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.JvmStatic

enum class BackupResult {
    SUCCESS,
    UNKNOWN,
    FAILED_CONNECTION,
    NETWORK_ERROR,
    NO_SPACE_PERMISSION,
    UPLOAD_EXCEED_QUOTA,
    PHOTOBACKUP_DUPLICATE_MD5,
    PHOTOBACKUP_FILE_NOT_EXIST,
    CANCELED,
    NO_SUCH_API,
    API_ERROR,
    FILE_FORMAT_UNSUPPORTED,
    CERTIFICATE_UNTRUSTED,
    // Local file could not be read.
    FILE_CORRUPTED;

    companion object {
        @JvmStatic
        operator fun get(e: Exception?): BackupResult {
            return when (e) {
                null -> SUCCESS
                is ConnectException,
                is UnknownHostException -> NETWORK_ERROR
                is SocketTimeoutException,
                is NoRouteToHostException,
                is RelayException -> FAILED_CONNECTION
                is SSLHandshakeException,
                is SSLPeerUnverifiedException -> CERTIFICATE_UNTRUSTED
                is SSLException ->
                    if (e.message != null && e.message!!.contains("Software caused connection abort")) {
                        CANCELED
                    } else {
                        UNKNOWN
                    }
                is IOException -> {
                    val ioException = e
                    when {
                        // The message must equal "Canceled", ignoring case, so "CANCELED" matches
                        // but "Canceled by user" does not.
                        !TextUtils.isEmpty(ioException.message) &&
                                ioException.message.equals("Canceled", ignoreCase = true) -> CANCELED
                        // FILE_CORRUPTED is reached only for IOExceptions that were not matched as
                        // canceled.
                        determineReadFailed(ioException) -> FILE_CORRUPTED
                        else -> UNKNOWN
                    }
                }
                is CancellationException -> CANCELED
                else -> UNKNOWN
            }
        }

        // An EIO error raised while reading through libcore's IoBridge.
        private fun determineReadFailed(e: IOException): Boolean {
            // Both parts must hold: the message contains "EIO", and some frame in the stack trace
            // is IoBridge.read. An EIO message without such a frame gives false.
            return e.message?.contains("EIO") == true &&
                    e.stackTrace.firstOrNull {
                        it.className == "libcore.io.IoBridge" && it.methodName == "read"
                    } != null
        }
    }
}
