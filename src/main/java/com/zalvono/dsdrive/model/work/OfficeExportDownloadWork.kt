/*
 * Downloads the exported form of one office file into a chosen local file and returns that File
 * once the response is handled. Instances come only from generateInstanceForSingleFile, since the
 * constructor is private. The target path goes into the download request, progress and content
 * length pass through from the base class, and onHandleResponse records the target that
 * onSetResult later sets as the result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeExport
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import io.reactivex.Observable
import java.io.File
import kotlin.jvm.JvmStatic

class OfficeExportDownloadWork private constructor(
    workEnvironment: WorkEnvironment,
    private val mTargetFile: File,
    private val mFileId: String,
    private val mPassword: String) : AbstractApiRequestWork<File, DownloadResponseVo>(workEnvironment) {

    /**
     * Null until a response is handled, so the result is null if no response was handled.
     */
    private var mFile: File? = null

    override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    override fun getObservableContentLength(): Observable<Long> {
        return super.getObservableContentLength()
    }

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        return ApiSynoOfficeExport().setAsDownload(mFileId, mPassword, mTargetFile.path)
    }

    override fun onHandleResponse(responseVo: DownloadResponseVo) {
        super.onHandleResponse(responseVo)
        mFile = mTargetFile
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<File>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mFile
    }

    companion object {
        @JvmStatic
        fun generateInstanceForSingleFile(
            workEnvironment: WorkEnvironment,
            fileId: String,
            password: String?,
            targetFolder: File?,
            targetFileName: String): OfficeExportDownloadWork {
            // java.io.File treats a null parent as no folder, so a null targetFolder leaves the
            // name alone as a relative path.
            val targetFile = File(targetFolder, targetFileName)
            // A null password becomes an empty string because the request builder takes a non-null
            // String.
            return OfficeExportDownloadWork(workEnvironment, targetFile, fileId, password ?: "")
        }
    }
}
