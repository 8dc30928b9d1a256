/*
 * Downloads a file's thumbnail to a local target path and returns that path as a File. The request
 * carries the file id, the animate flag, the size and the target path. After the response,
 * onHandleResponse builds the File that onSetResult hands to the status handler.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import io.reactivex.Observable

import java.io.File

/**
 * 透過ApiSynoDriveFiles來進行File的下載
 */
class ThumbnailDownloadWork(
    workEnvironment: WorkEnvironment,
    targetFile: File,
    private val mFileId: String,
    private val mWithAnimate: Boolean,
    private val mSize: Int
) : AbstractApiRequestWork<File, DownloadResponseVo>(workEnvironment) {

    private var mFile: File? = null
    /**
     * Only the path string of the given File is kept, and every later step uses it.
     */
    private val mTargetFilePath: String

    init {
        mTargetFilePath = targetFile.path
    }

    /**
     * Passes the base progress stream through unchanged.
     */
    override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        return ApiSynoDriveFiles().setAsGetThumbnail(mFileId, mWithAnimate, mSize, mTargetFilePath)
    }

    override fun onHandleResponse(responseVo: DownloadResponseVo) {
        super.onHandleResponse(responseVo)
        // The File is built from the stored path and its existence is not checked here; before a
        // response mFile stays null.
        mFile = File(mTargetFilePath)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<File>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mFile)
    }

}
