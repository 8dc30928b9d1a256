/*
 * Downloads a photo to the local path given by appInfoHelper.selfPhotoFile, then checks its pixel
 * size. The path is set once in init and serves both as the request's target and as the file to
 * inspect; onHandleResponse stores the File and onSetResult hands it to the status handler.
 */
package com.zalvono.dsdrive.model.work

import android.graphics.BitmapFactory

import com.zalvono.dsdrive.api.ApiSynoDriveScimPhoto
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import java.io.File

class PhotoGetWork(workEnvironment: WorkEnvironment?, appInfoHelper: AppInfoHelper) : AbstractApiRequestWork<File?, DownloadResponseVo>(workEnvironment) {
    private val mTargetFilePath: String
    private var mFile: File? = null

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        return ApiSynoDriveScimPhoto().setAsGet(mTargetFilePath)
    }

    override fun onHandleResponse(responseVo: DownloadResponseVo) {
        super.onHandleResponse(responseVo)
        val file = ObjectProvider.provideFile(mTargetFilePath)
        val options = BitmapFactory.Options()
        // Only the header is read: no pixels are allocated, just outWidth and outHeight filled; if
        // decoding fails both stay -1, so the file is kept.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(mTargetFilePath, options)
        // A 1x1 image is discarded
        if (options.outWidth == 1 && options.outHeight == 1) {
            file.delete()
        }
        // Stored even after delete, so the result can be a File whose path no longer exists.
        mFile = file
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<File?>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mFile)
    }

    init {
        mTargetFilePath = appInfoHelper.selfPhotoFile.path
    }
}
