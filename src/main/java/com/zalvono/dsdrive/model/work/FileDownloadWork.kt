/*
 * Downloads files by id from ApiSynoDriveFiles to a target path, with options for a sync download,
 * a sharing token and a download type, and reports the File as the result. The constructor only
 * stores its arguments. onPrepareRequestCall forwards them all to setAsDownload, onHandleResponse
 * rebuilds the File from the stored path, and onSetResult reports it.
 * generateInstanceForSingleFile covers the one-id case and supplies defaults, including PREVIEW
 * for the download type, which the constructor requires.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import io.reactivex.Observable

import java.io.File

import kotlin.jvm.JvmStatic

/**
 * @see [com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork]
 */
open class FileDownloadWork constructor(
    workEnvironment: WorkEnvironment,
    targetFile: File,
    fileIdList: List<String>,
    archiveName: String,
    forSync: Boolean = false,
    sharingToken: String? = null,
    downloadType: FileRepositoryNet.DownloadType
) : AbstractApiRequestWork<File, DownloadResponseVo>(workEnvironment) {

    private val mForSync: Boolean
    private val mArchiveName: String
    private val mDownloadType: FileRepositoryNet.DownloadType
    private val mSharingToken: String?
    private val mTargetFilePath: String
    /**
     * Stored as given and not copied, unlike the list in the deleted-file download work.
     */
    private val mFileIdList: List<String>

    /**
     * Never null: it is set in init and replaced, with the same path, once a response is handled.
     * The result is therefore a File for the target path even when no response arrives.
     */
    private var mTargetFile: File

    override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    init {
        mFileIdList = fileIdList
        mArchiveName = archiveName
        mForSync = forSync
        mSharingToken = sharingToken
        mDownloadType = downloadType
        mTargetFilePath = targetFile.path
        mTargetFile = File(mTargetFilePath)
    }

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        return ApiSynoDriveFiles().setAsDownload(
            mFileIdList, mArchiveName, mTargetFilePath, mForSync, mSharingToken,
            mDownloadType
        )
    }

    override fun onHandleResponse(responseVo: DownloadResponseVo) {
        super.onHandleResponse(responseVo)
        mTargetFile = File(mTargetFilePath)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<File>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mTargetFile)
    }

    companion object {

        @JvmStatic
        fun generateInstanceForSingleFile(
            workEnvironment: WorkEnvironment,
            fileId: String,
            targetFile: File,
            fileName: String = "",
            forSync: Boolean = false,
            sharingToken: String? = null,
            downloadType: FileRepositoryNet.DownloadType = FileRepositoryNet.DownloadType.PREVIEW
        ): FileDownloadWork {

            // The fileName argument, empty by default, becomes the archive name, and the id is
            // wrapped as a one-element list.
            val fileIdList: MutableList<String> = mutableListOf(fileId)

            return FileDownloadWork(
                workEnvironment, targetFile, fileIdList, fileName,
                forSync, sharingToken, downloadType
            )
        }
    }
}
