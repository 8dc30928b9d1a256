package com.zalvono.dsdrive.model.helper

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.zalvono.sylib.ui.util.CorruptedUploadTaskFileInfo
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylib.ui.util.expectedFileSize
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID

/**
 * Copies the items another app hands over (content:// or file:// addresses) into the app's cache,
 * so they can be uploaded after the other app has let go of them. Each item keeps the name and
 * size its provider reports; an item that can't be read, or whose copy comes out shorter or longer
 * than that size, is handed on as corrupted (its upload then only reports the failure).
 */
class UploadFileCopyTask {
    private var mTempCacheFolder: File? = null
    private var mProgressCallback: ((index: Int, total: Int, progress: Int) -> Unit)? = null
    private var mContext: Context? = null
    private var mUris: List<Uri> = emptyList()

    @Volatile
    private var mCancelled = false

    fun setTempCacheFolder(folder: File) = apply { mTempCacheFolder = folder }

    /** Told the item being copied (from 0), the number of items and that item's percentage. */
    fun setProgressCallback(callback: (index: Int, total: Int, progress: Int) -> Unit) = apply { mProgressCallback = callback }

    fun getUploadFilesFromUris(context: Context, uris: List<Uri>) = apply {
        mContext = context
        mUris = ArrayList(uris)
    }

    /** Copies on an io thread; the files come on the main thread. */
    fun start(): Single<List<UploadTaskFileInfo>> =
        Single.fromCallable { startBlocking() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** Copies every item in turn; once cancelled, the copies made are removed and none is given. */
    fun startBlocking(): List<UploadTaskFileInfo> {
        val context = checkNotNull(mContext) { "getUploadFilesFromUris was not called" }
        val folder = File(checkNotNull(mTempCacheFolder) { "setTempCacheFolder was not called" }, "upload_" + UUID.randomUUID())
        val files = ArrayList<UploadTaskFileInfo>()
        mUris.forEachIndexed { index, uri ->
            if (mCancelled) return@forEachIndexed
            mProgressCallback?.invoke(index, mUris.size, 0)
            files.add(copy(context, uri, folder, index))
        }
        if (mCancelled) {
            folder.deleteRecursively()
            return emptyList()
        }
        return files
    }

    fun cancel() {
        mCancelled = true
    }

    private fun copy(context: Context, uri: Uri, folder: File, index: Int): UploadTaskFileInfo {
        var name = uri.lastPathSegment ?: "file"
        var size = -1L
        runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst()) {
                    it.getString(0)?.let { n -> name = n }
                    if (!it.isNull(1)) size = it.getLong(1)
                }
            }
        }
        // Items of the same name each get a folder of their own.
        val target = File(File(folder, index.toString()), name.replace('/', '_'))
        target.parentFile?.mkdirs()
        try {
            val input = context.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
            input.use { source ->
                target.outputStream().use { sink ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var copied = 0L
                    while (!mCancelled) {
                        val read = source.read(buffer)
                        if (read < 0) break
                        sink.write(buffer, 0, read)
                        copied += read
                        if (size > 0) mProgressCallback?.invoke(index, mUris.size, (copied * 100 / size).toInt().coerceAtMost(100))
                    }
                }
            }
        } catch (e: Exception) {
            return CorruptedUploadTaskFileInfo(target, name, size.coerceAtLeast(0).expectedFileSize(), reason = e.message)
        }
        if (size >= 0 && target.length() != size) {
            return CorruptedUploadTaskFileInfo(target, name, size.expectedFileSize())
        }
        return UploadTaskFileInfo(target, name, target.expectedFileSize())
    }

    companion object {
        private const val BUFFER_SIZE = 64 * 1024
    }
}
