/*
 * Wraps a failed upload's exception together with the file it concerned, and turns a collection of
 * such failures into one alert dialog. Other keeps any Exception as its cause. WebApi is itself a
 * WebApiErrorException, so code that matches web API errors still catches it, and it keeps the
 * original error as exception. In the dialog each exception becomes one line, prefixed with its
 * file name when it is an UploadFailException. Corruption causes get a fixed string and all other
 * exceptions go to the interpreter. isRetryableException rejects only UploadFailExceptions whose
 * cause is a CorruptedFileException.
 */
package com.zalvono.dsdrive.model.exception

import android.content.Context
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import com.zalvono.sylib.ui.util.UploadTaskFileInfo

/**
 * Upload fail object bring upload fail exception and the detail of the file that fail
 */
interface UploadFailException {
    /**
     * Nullable in the interface, though both nested implementations require a non-null value.
     */
    val uploadTaskFileInfo: UploadTaskFileInfo?
    val exception: Exception
    /**
     * Both implementations copy this from uploadTaskFileInfo.name when they are constructed.
     */
    val fileName: String

    /**
     * Passing exception to Exception(Throwable) makes it the cause, which getExceptionMessage and
     * isRetryableException inspect to detect corruption.
     */
    class Other(override val uploadTaskFileInfo: UploadTaskFileInfo, override val exception: Exception) :
        Exception(exception),
        UploadFailException {
        override val fileName: String = uploadTaskFileInfo.name

        override fun toString(): String {
            return "Upload `$fileName` fail : ${exception.message}"
        }
    }

    /**
     * Built from the wrapped error's webApiError so it can be handled as a WebApiErrorException,
     * while the original is kept for its errorMessage.
     */
    class WebApi(override val uploadTaskFileInfo: UploadTaskFileInfo, private val apiException: WebApiErrorException) :
        WebApiErrorException(apiException.webApiError),
        UploadFailException {
        override val fileName: String = uploadTaskFileInfo.name
        /**
         * Exposes the original apiException, not this wrapper.
         */
        override val exception: Exception = apiException

        override fun toString(): String {
            return "Upload `$fileName` WebApi fail : ${apiException.errorMessage}"
        }
    }

    companion object {
        @JvmStatic
        fun showUploadFailDetailDialog(
            context: Context,
            taskInfo: TaskInfo,
            interpreter: ExceptionInterpreter
        ) {
            // Only upload tasks with at least one recorded exception open a dialog; any other
            // TaskInfo is ignored without notice.
            if (taskInfo is TaskInfoUpload && !taskInfo.exceptions.isEmpty()) {
                showUploadFailDetailDialog(context, taskInfo.exceptions, interpreter)
            }
        }

        @JvmStatic
        fun showUploadFailDetailDialog(
            context: Context,
            exceptions: Collection<Exception>,
            interpreter: ExceptionInterpreter
        ) {
            val message = getUploadFileMessages(context, exceptions, interpreter)
            // Exactly one exception gets the single title; any other count uses the multi string,
            // e.g. 3 exceptions format it with 3, and an empty collection formats it with 0 and
            // shows an empty message.
            val title =
                if (exceptions.size == 1) {
                    context.getString(R.string.msg_upload_fail_single_title)
                } else {
                    context.getString(R.string.msg_upload_fail_multi, exceptions.size)
                }
            ObjectProvider.provideAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(com.zalvono.uiguideline.R.string.str_ok, null)
                .show()
        }

        private fun getUploadFileMessages(context: Context, exceptions: Collection<Exception>, interpreter: ExceptionInterpreter): String {
            // An empty collection yields an empty message rather than a blank line.
            if (exceptions.isEmpty()) return ""

            // E.g. an Other for a.jpg with a CorruptedFileException cause gives " - a.jpg : " plus
            // the copy-failed text, while a bare IOException gives " - " plus the interpreter's
            // text.
            val mapperFunction: (Exception) -> String = { exception ->
                val message = getExceptionMessage(context, exception) ?: interpreter.interpreteException(exception)
                val prefix = (if (exception is UploadFailException) " - ${exception.fileName} :" else " -")
                "$prefix $message"
            }
            // Lines follow the collection's iteration order, one per exception.
            return exceptions.map(mapperFunction).joinToString("\n")
        }

        private fun getExceptionMessage(
            context: Context,
            exception: Exception
        ): String? {
            if (exception is UploadFailException) {
                // Only the cause is checked, so a CorruptedFileException passed directly, without
                // a wrapper, falls through to the interpreter.
                if (exception.cause is CorruptedFileException) {
                    return context.getString(R.string.error_upload_copy_file_failed)
                }
            }
            return null
        }

        /**
         * Exceptions that are not UploadFailException count as retryable, as does any
         * UploadFailException whose cause is something else or null.
         */
        fun isRetryableException(exception: Exception): Boolean {
            return if (exception is UploadFailException) {
                // Corruption is not retryable exception.
                exception.cause !is CorruptedFileException
            } else {
                true
            }
        }
    }
}
