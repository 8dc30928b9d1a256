/*
 * Runs a WorkManager job that copies content URIs into the app cache as a foreground task and
 * hands the list of cached files back to the caller. The companion's createWorkRequest writes the
 * URIs, target folder and delete flag to a JSON file and passes only that file's path. doWork
 * reads and deletes that file, copies through UploadFileCopyTask while updating the notification
 * and progress, then writes a second JSON file and returns its path. The caller turns the finished
 * WorkInfo into a FileCopyResult with getResult and removes that output file afterwards with
 * deleteOutputFile.
 */
package com.zalvono.dsdrive.worker

import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.helper.UploadFileCopyTask
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.util.UploadNotificationUtil
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylibx.applog.core.SyLog
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Worker that copies files from content:// URIs to the app's cache directory.
 *
 * The input is handed over in a JSON file in the cache directory, and the result is
 * written to another JSON file whose path is put into the output data.
 */
class FileCopyWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    /**
     * Caller-facing result: the files rebuilt from the output JSON, plus the target folder passed
     * through unchanged from the request.
     */
    data class ParsedOutput(
        val files: List<UploadTaskFileInfo>,
        val targetFolder: String,
    )

    /** Error types that can occur during file copy operations. */
    enum class FileCopyError {
        /**
         * Only the constant name travels through Data and getFailedResult matches it back by name,
         * so renaming one turns stored results into UnexpectedException; the first three come from
         * the worker, the last two only from getSucceededResult on the caller side.
         */
        MissingInputUris,
        NoFilesCopied,
        UnexpectedException,
        MissingOutputFilePath,
        OutputParseError,
    }

    /**
     * Result of parsing file copy worker output.
     * - [Success]: Files were copied successfully with the target folder.
     * - [Failure]: A failure occurred with the specified error type and optional message.
     */
    sealed class FileCopyResult {
        data class Success(val output: ParsedOutput) : FileCopyResult()

        data class Failure(val error: FileCopyError, val message: String? = null) : FileCopyResult()
    }

    /**
     * Lazy, so one id is drawn per worker and reused by every ForegroundInfo, which makes each
     * progress update replace the same notification; doWork's finally gives it back.
     */
    private val notificationId by lazy { UploadNotificationUtil.generateNotificationId(context) }

    /**
     * WorkManager may ask for this before doWork runs, for example when it must show a
     * notification for expedited work, so it reports an empty 0 of 0 state.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo(
            currentIndex = 0,
            totalCount = 0,
            fileProgress = 0,
        )
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing path, unreadable file, bad JSON, empty URI list or null target folder all come
        // back as null here, so they share the MissingInputUris error.
        val parsedInput = parseInputData() ?: return@withContext failureResult(FileCopyError.MissingInputUris)
        val uris = parsedInput.uris
        val targetFolder = parsedInput.targetFolder
        val deleteAfterCopy = parsedInput.deleteAfterCopy
        // Set only after the output file is written, so a failure anywhere before that, including
        // in buildOutputData, leaves the source files untouched.
        var copySucceeded = false

        try {
            // Promotes the worker to a foreground service with the real file count before copying
            // starts.
            setForeground(createForegroundInfo(
                currentIndex = 0,
                totalCount = uris.size,
                fileProgress = 0,
            ))

            val cacheFolder = AppInfoHelper(context).cacheDir
            val cachedFileInfos = prepareCachedFileInfos(uris, cacheFolder)
            // An empty list from the copy task is reported as NoFilesCopied rather than as a
            // success with nothing to upload.
            if (cachedFileInfos.isEmpty()) {
                return@withContext failureResult(FileCopyError.NoFilesCopied)
            }
            val outputData = buildOutputData(cachedFileInfos, targetFolder)
            copySucceeded = true
            Result.success(outputData)
        } catch (e: CancellationException) {
            // Rethrown so that WorkManager treats the stop as a cancellation instead of recording
            // a FAILED result with UnexpectedException.
            throw e
        } catch (e: Exception) {
            // The message keeps the exception class; for example, an IOException with message
            // "disk full" becomes "IOException: disk full".
            failureResult(
                error = FileCopyError.UnexpectedException,
                message = "${e::class.simpleName}: ${e.message}",
            )
        } finally {
            // Runs on every exit path, including early returns and cancellation, so the
            // notification id is released in each case.
            UploadNotificationUtil.releaseNotificationId(notificationId)
            // Delete source files after a successful copy if requested
            if (deleteAfterCopy && copySucceeded) {
                deleteSourceFiles(uris)
            }
        }
    }

    /**
     * Each URI is deleted through the ContentResolver on its own; a failure is logged and neither
     * stops the remaining deletions nor changes the success result already chosen.
     */
    private fun deleteSourceFiles(uris: List<Uri>) {
        uris.forEach { uri ->
            try {
                context.contentResolver.delete(uri, null, null)
            } catch (e: Exception) {
                SyLog.e(TAG, "Failed to delete source file: $uri", e)
            }
        }
    }

    /**
     * The error type is stored as the enum name and the message may be null; getFailedResult in
     * the companion reads both keys back.
     */
    private fun failureResult(error: FileCopyError, message: String? = null): Result {
        return Result.failure(workDataOf(KEY_ERROR_TYPE to error.name, KEY_ERROR_MESSAGE to message))
    }

    private data class ParsedInput(
        val uris: List<Uri>,
        val targetFolder: String,
        val deleteAfterCopy: Boolean,
    )

    /**
     * Gson builds InputData without calling its constructor, so a field absent from the JSON comes
     * back null, or false for deleteAfterCopy, despite the non-null types; that is why each field
     * is checked.
     */
    private fun parseInputData(): ParsedInput? {
        val inputFilePath = inputData.getString(KEY_INPUT_FILE_PATH) ?: return null
        val inputFile = File(inputFilePath)
        return try {
            val json = inputFile.readText()
            val parsedData = gson.fromJson(json, InputData::class.java)
            val uriStrings = parsedData?.uris
            val targetFolder = parsedData?.targetFolder
            if (parsedData == null || uriStrings.isNullOrEmpty() || targetFolder == null) {
                null
            } else {
                ParsedInput(
                    uris = uriStrings.map { Uri.parse(it) },
                    targetFolder = targetFolder,
                    deleteAfterCopy = parsedData.deleteAfterCopy,
                )
            }
        } catch (e: Exception) {
            SyLog.e(TAG, "Failed to parse input data", e)
            null
        } finally {
            // The input file is deleted whether or not parsing succeeded, so a later run of the
            // same request finds no file and fails with MissingInputUris.
            inputFile.delete()
        }
    }

    private suspend fun prepareCachedFileInfos(
        uris: List<Uri>,
        cacheFolder: File,
    ): List<UploadTaskFileInfo> {
        // The callback is a plain lambda, not a suspend function, so it uses the Async variants to
        // update both the foreground notification and the WorkInfo progress.
        val uploadFileCopyTask = UploadFileCopyTask()
            .setTempCacheFolder(cacheFolder)
            .setProgressCallback { idx, total, progress ->
                setForegroundAsync(
                    createForegroundInfo(
                        currentIndex = idx,
                        totalCount = total,
                        fileProgress = progress,
                    ),
                )

                // Observers read these three Int keys from WorkInfo.progress; for example, idx 2,
                // total 5 and progress 40 arrive as three separate entries.
                val data = workDataOf(
                    PROGRESS_CURRENT_INDEX to idx,
                    PROGRESS_TOTAL_COUNT to total,
                    PROGRESS_FILE_PROGRESS to progress,
                )
                setProgressAsync(data)
            }
            .getUploadFilesFromUris(context, uris)

        // The cancel handler is registered before startBlocking begins, so stopping the worker
        // during the blocking copy calls cancel on the task; an exception from the copy reaches
        // doWork and becomes UnexpectedException.
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation {
                uploadFileCopyTask.cancel()
            }
            try {
                continuation.resume(uploadFileCopyTask.startBlocking())
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    /**
     * Data has a size limit (Data.MAX_DATA_BYTES), so the result goes to a JSON file and only its
     * path is returned; the file remains in the cache until deleteOutputFile removes it.
     */
    @Throws(IOException::class)
    private fun buildOutputData(
        cachedFileInfos: List<UploadTaskFileInfo>,
        targetFolder: String,
    ): Data {
        val output = OutputData(
            files = cachedFileInfos.map { it.getInnerInfo() },
            targetFolder = targetFolder,
        )
        // The random UUID in the name keeps concurrent workers from overwriting each other's
        // output.
        val file = File(context.cacheDir, "worker_output_${UUID.randomUUID()}.json")
        val json = gson.toJson(output)
        file.writeText(json)
        return workDataOf(KEY_OUTPUT_FILE_PATH to file.absolutePath)
    }

    private fun createForegroundInfo(
        currentIndex: Int,
        totalCount: Int,
        fileProgress: Int,
    ): ForegroundInfo {
        val builder = UploadNotificationUtil.createFileCopyNotificationBuilder(
            context = context,
            currentIndex = currentIndex,
            totalCount = totalCount,
            fileProgress = fileProgress,
        )

        // Tapping this action cancels this work request by its id, which cancels the coroutine
        // running doWork.
        val cancelIntent = WorkManager.getInstance(context).createCancelPendingIntent(id)
        val cancelAction = NotificationCompat.Action.Builder(
            NO_ICON,
            context.getString(R.string.cancel_task),
            cancelIntent,
        ).build()
        builder.addAction(cancelAction)

        val notification = builder.build()
        return ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }

    /**
     * The property names are the JSON keys shared by buildOutputData and getSucceededResult.
     */
    private class OutputData(
        val files: List<UploadTaskFileInfo.InnerInfo>,
        val targetFolder: String,
    )

    /**
     * The property names are the JSON keys shared by createWorkRequest and parseInputData;
     * renaming one breaks input files that were already written.
     */
    private class InputData(
        val uris: List<String>,
        val targetFolder: String,
        val deleteAfterCopy: Boolean = false,
    )

    companion object {
        private const val TAG = "FileCopyWorker"
        private const val NO_ICON = 0

        private const val KEY_INPUT_FILE_PATH = "inputFilePath"
        /**
         * Public so that callers can read the path directly, although getResult and
         * deleteOutputFile already use it.
         */
        const val KEY_OUTPUT_FILE_PATH = "outputFilePath"

        private const val PROGRESS_CURRENT_INDEX = "currentIndex"
        private const val PROGRESS_TOTAL_COUNT = "totalCount"
        private const val PROGRESS_FILE_PROGRESS = "fileProgress"

        // Error keys for failure output
        private const val KEY_ERROR_TYPE = "errorType"
        const val KEY_ERROR_MESSAGE = "errorMessage"

        private val gson = Gson()

        /**
         * Creates a work request that copies files to cache before upload.
         *
         * @param uris The content:// URIs to copy
         * @param targetFolder The target folder for upload
         * @param deleteAfterCopy If true, delete source files after copying to cache
         * @return WorkRequest to enqueue with WorkManager
         * @throws IOException if input data cannot be written to cache
         */
        @Throws(IOException::class)
        fun createWorkRequest(
            context: Context,
            uris: List<Uri>,
            targetFolder: String,
            deleteAfterCopy: Boolean,
        ): OneTimeWorkRequest {
            val data = InputData(
                uris = uris.map { it.toString() },
                targetFolder = targetFolder,
                deleteAfterCopy = deleteAfterCopy,
            )
            // Only the file path goes into Data, because the URI list could exceed Data's size
            // limit; if writing throws, no request is built.
            val file = File(context.cacheDir, "worker_input_${UUID.randomUUID()}.json")
            val json = gson.toJson(data)
            file.writeText(json)

            val inputData = workDataOf(
                KEY_INPUT_FILE_PATH to file.absolutePath,
            )

            return OneTimeWorkRequestBuilder<FileCopyWorker>()
                .setInputData(inputData)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
        }

        /**
         * Extracts file copy results from a WorkInfo object.
         *
         * - [Success]: Files were copied successfully
         * - [Failure]: A failure occurred with error type and optional message
         * - null: Work is not yet finished (ENQUEUED, RUNNING, BLOCKED) or cancelled
         *
         * @param workInfo WorkInfo obtained from WorkManager
         * @return Parsed result, or null if work is not in a terminal state or was cancelled
         */
        fun getResult(workInfo: WorkInfo): FileCopyResult? {
            return when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> getSucceededResult(workInfo)
                WorkInfo.State.FAILED -> getFailedResult(workInfo)
                else -> null // ENQUEUED, RUNNING, BLOCKED, CANCELLED
            }
        }

        private fun getSucceededResult(workInfo: WorkInfo): FileCopyResult {
            // A SUCCEEDED state without a path is turned into a Failure, so callers never get a
            // Success without a source file.
            val outputFilePath = workInfo.outputData.getString(KEY_OUTPUT_FILE_PATH)
                ?: return FileCopyResult.Failure(
                    error = FileCopyError.MissingOutputFilePath,
                    message = "Missing output file path from FileCopyWorker",
                )

            return try {
                val file = File(outputFilePath)
                // If deleteOutputFile has already removed the file, readText throws and the result
                // becomes OutputParseError, so getResult must come before deleteOutputFile.
                val parsedOutputData = gson.fromJson(file.readText(), OutputData::class.java)
                // Only InnerInfo is serialized, so each entry is wrapped back into the
                // UploadTaskFileInfo of its kind (an unreadable item stays corrupted).
                val files = parsedOutputData.files.map { UploadTaskFileInfo.fromInnerInfo(it) }
                FileCopyResult.Success(
                    output = ParsedOutput(
                        files = files,
                        targetFolder = parsedOutputData.targetFolder,
                    ),
                )
            } catch (e: Exception) {
                FileCopyResult.Failure(
                    error = FileCopyError.OutputParseError,
                    message = "${e::class.simpleName}: ${e.message}",
                )
            }
        }

        private fun getFailedResult(workInfo: WorkInfo): FileCopyResult.Failure {
            val errorType = workInfo.outputData.getString(KEY_ERROR_TYPE)
            val errorMessage = workInfo.outputData.getString(KEY_ERROR_MESSAGE)

            return FileCopyResult.Failure(
                error = FileCopyError.entries.find { it.name == errorType }
                    ?: FileCopyError.UnexpectedException,
                message = errorMessage,
            )
        }

        /**
         * Deletes the JSON written by buildOutputData and should be called only after getResult
         * has read it; when there is no path, as for failed work, it does nothing.
         */
        fun deleteOutputFile(workInfo: WorkInfo) {
            val outputFilePath = workInfo.outputData.getString(KEY_OUTPUT_FILE_PATH) ?: return
            File(outputFilePath).delete()
        }
    }
}
