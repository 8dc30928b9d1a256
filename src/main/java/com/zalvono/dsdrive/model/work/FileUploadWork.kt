package com.zalvono.dsdrive.model.work

import com.zalvono.beefiles.hash.DriveFileDigest
import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.work.base.BaseFilesUploadWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import com.zalvono.sylib.ui.util.TaskFileInfo

/**
 * Uploads one file into the Drive folder mFolderFileId (a file of that name gets a new version).
 * The file's block signature and whole-file hash, as DriveFileDigest computes them, go with it so
 * the server can check what it received; a file that can't be read is sent without them.
 */
class FileUploadWork(
    workEnvironment: WorkEnvironment,
    private val mTaskFileInfo: TaskFileInfo,
    private val mFolderFileId: String,
    private val mSharingToken: String? = null,
    private val mMute: Boolean = false
) : BaseFilesUploadWork<FileGetResponseVo>(mTaskFileInfo, workEnvironment) {

    private var mResultFileInfo: FileInfo? = null

    fun getUploadFileName() = mTaskFileInfo.name

    override fun onPrepareRequestCall(): ApiRequestCall<FileGetResponseVo> {
        val digest = DriveFileDigest(mTaskFileInfo.file).digest()
        return ApiSynoDriveFiles().setAsUpload(mTaskFileInfo, mFolderFileId, mMute, mSharingToken, digest?.signature, digest?.hash)
    }

    override fun onHandleResponse(responseVo: FileGetResponseVo) {
        super.onHandleResponse(responseVo)
        if (responseVo.isSuccess) {
            mResultFileInfo = FileInfo(responseVo.fileInfo)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResultFileInfo)
    }
}
