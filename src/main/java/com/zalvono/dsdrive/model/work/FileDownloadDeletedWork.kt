/*
 * Downloads the revisions of one or more deleted files through ApiSynoDriveRevisions into a target
 * path, as a request work whose result is a File. The constructor is private, so instances come
 * from generateInstanceForSingleFile, which wraps a single id in a list. The target is kept as a
 * path string. mFile stays null until onHandleResponse builds a File from that path, and
 * onSetResult reports mFile as it stands, so the result is null when no response was handled.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveRevisions
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import io.reactivex.Observable

import java.io.File

import kotlin.jvm.JvmStatic

class FileDownloadDeletedWork private constructor(
    workEnvironment: WorkEnvironment,
    targetFile: File,
    fileIdList: Collection<String>,
    archiveName: String,
    downloadType: FileRepositoryNet.DownloadType = FileRepositoryNet.DownloadType.PREVIEW
) : AbstractApiRequestWork<File, DownloadResponseVo>(workEnvironment) {

    private val mArchiveName: String
    private val mDownloadType: FileRepositoryNet.DownloadType
    private val mTargetFilePath: String
    /**
     * A copy of the caller's collection, so later changes to that collection do not alter the ids
     * sent.
     */
    private val mFileIdList: ArrayList<String>

    /**
     * Null until onHandleResponse runs; onSetResult passes it on as it is.
     */
    private var mFile: File? = null

    init {
        mArchiveName = archiveName
        mDownloadType = downloadType
        mTargetFilePath = targetFile.path
        mFileIdList = ArrayList(fileIdList)
    }

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        return ApiSynoDriveRevisions().setAsDownload(mFileIdList, mArchiveName, mTargetFilePath, mDownloadType)
    }

    override fun onHandleResponse(responseVo: DownloadResponseVo) {
        super.onHandleResponse(responseVo)
        mFile = File(mTargetFilePath)
    }

    override fun getObservableProgress(): Observable<Long> {
        return super.getObservableProgress()
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<File>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mFile)
    }

    companion object {

        @JvmStatic
        fun generateInstanceForSingleFile(
            workEnvironment: WorkEnvironment,
            fileId: String,
            targetFile: File,
            archiveName: String,
            downloadType: FileRepositoryNet.DownloadType = FileRepositoryNet.DownloadType.PREVIEW
        ): FileDownloadDeletedWork {

            // A one-element list, so the id "a" becomes ["a"] and the single-file case uses the
            // same multi-id request.
            val fileIdList: MutableList<String> = mutableListOf(fileId)

            return FileDownloadDeletedWork(workEnvironment, targetFile, fileIdList, archiveName, downloadType)
        }
    }
}
