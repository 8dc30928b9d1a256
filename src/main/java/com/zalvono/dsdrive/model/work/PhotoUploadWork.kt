/*
 * Uploads one file into the folder with the given id and converts the server's reply into a
 * FileInfo. The upload call is built from the constructor arguments in onPrepareRequestCall,
 * onHandleResponse keeps the converted FileInfo in mResultFileInfo, and onSetResult passes that
 * field on, so the result is null if no response was handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDrivePhotos
import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import com.zalvono.sylib.ui.util.TaskFileInfo

import io.reactivex.Observable

import java.io.File

@Deprecated("BeeFiles won't use it")
class PhotoUploadWork constructor(workEnvironment: WorkEnvironment, private val mTaskFileInfo: TaskFileInfo, private val mFolderFileId: String, private val mThumbnailMap: Map<String, File?> = emptyMap()) : AbstractApiRequestWork<FileInfo?, FileGetResponseVo>(workEnvironment) {
    private var mResultFileInfo: FileInfo? = null
    /**
     * Adds nothing of its own; the progress stream is the base class's.
     */
    override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    override fun onPrepareRequestCall(): ApiRequestCall<FileGetResponseVo> {
        // The thumbnail map is an empty map when the caller passes none.
        return ApiSynoDrivePhotos().setAsUpload(mTaskFileInfo, mFolderFileId, mThumbnailMap, false, true, null, null, null)
    }

    override fun onHandleResponse(responseVo: FileGetResponseVo) {
        super.onHandleResponse(responseVo)
        val internalPhotoVo = responseVo.fileInfo
        mResultFileInfo = FileInfo(internalPhotoVo)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResultFileInfo)
    }
}
