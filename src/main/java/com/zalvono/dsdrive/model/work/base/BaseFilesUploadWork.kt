/*
 * Checks an upload file's size before the API request runs. For an UploadTaskFileInfo, onWork
 * compares the recorded size with the file's current length on disk. On a mismatch it logs a
 * corrupted-file exception and ends with that exception instead of calling the inherited onWork.
 * Subclasses can change the check, the logging or the exception through the open hooks.
 */
package com.zalvono.dsdrive.model.work.base

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.exception.CorruptedFileException
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.ui.util.TaskFileInfo
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import com.zalvono.sylibx.applog.core.SyLog
import com.zalvono.sylibx.udcutil.core.UdcUtil

import io.reactivex.Observable

abstract class BaseFilesUploadWork<ResponseType : BasicResponseVo>(
    private val taskFileInfo: TaskFileInfo,
    workEnvironment: WorkEnvironment
) : AbstractApiRequestWork<FileInfo, ResponseType>(workEnvironment) {

    public override fun getObservableProgress(): Observable<Long> = super.getObservableProgress()

    override fun onWork() {
        if (!isFileSizeValid()) {
            onFileSizeInvalid()
            // If the hook returns null, only the logging happens and control falls through to
            // super.onWork, so the request still runs.
            getExceptionOnFileSizeInvalid()?.let {
                setException(it)
                return
            }
        }
        super.onWork()
    }

    protected open fun isFileSizeValid(): Boolean {
        return when (taskFileInfo) {
            is UploadTaskFileInfo -> taskFileInfo.size == taskFileInfo.file.length()
            else -> true // only upload tasks are checked
        }
    }

    protected open fun getExceptionOnFileSizeInvalid(): Exception? {
        return getCorruptedFileException()
    }

    protected open fun onFileSizeInvalid() {
        // runCatching keeps a failure while logging from ending the work. This matters because the
        // message reads the file length again.
        runCatching {
            getCorruptedFileException().also {
                SyLog.w(it.message)
                UdcUtil.getCrashlytics().logException(it)
            }
        }
    }

    /**
     * The length is read at call time, so the message shows the size on disk at the moment of
     * logging.
     */
    protected fun getCorruptedFileException() =
        CorruptedFileException("File `${taskFileInfo.name}` size is invalid: expected ${taskFileInfo.size} but ${taskFileInfo.file.length()}")

    companion object {
        private const val TAG = "BaseFilesUploadWork"
    }

}
