/*
 * Downloads the archive produced by a server-side task, identified by mTaskId, to a local file.
 * The request comes from ApiSynoDriveFiles.setAsDownloadArchive, given the task id and the target
 * file's path, and onSetResult reports the File given at construction.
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

open class FileDownloadArchiveWork constructor(workEnvironment: WorkEnvironment, private val mTaskId: String, private val mTargetFile: File) :
    AbstractApiRequestWork<File, DownloadResponseVo>(workEnvironment) {

    override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    protected override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        return ApiSynoDriveFiles().setAsDownloadArchive(mTaskId, mTargetFile.path)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<File>) {
        super.onSetResult(workStatusHandler)
        // Runs after the base handling and always reports the constructor's File, never one built
        // from the response.
        workStatusHandler.setResult(mTargetFile)
    }
}
