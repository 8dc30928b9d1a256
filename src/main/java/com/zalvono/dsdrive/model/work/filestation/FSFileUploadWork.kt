/*
 * Uploads one local file into a File Station folder, optionally under a sharing token, and returns
 * a FileInfo built on the client for the uploaded file. The response handler builds that FileInfo,
 * and onSetResult passes it on. It therefore stays null when no response was handled.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.api.response.filestation.FSFileUploadResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.work.base.BaseFilesUploadWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import com.zalvono.sylib.ui.util.TaskFileInfo

class FSFileUploadWork(
    workEnvironment: WorkEnvironment,
    private val mTaskFileInfo: TaskFileInfo,
    private val mFolderFileId: String,
    private val mSharingToken: String? = null
) : BaseFilesUploadWork<FSFileUploadResponseVo>(mTaskFileInfo, workEnvironment) {

    private var mResultFileInfo: FileInfo? = null

    fun getUploadFileName() = mTaskFileInfo.name

    override fun onPrepareRequestCall(): ApiRequestCall<FSFileUploadResponseVo> {
        return ApiFileStationFiles().setAsUpload(mTaskFileInfo, mFolderFileId, mSharingToken)
    }

    override fun onHandleResponse(responseVo: FSFileUploadResponseVo) {
        super.onHandleResponse(responseVo)
        // The path is the decoded folder id, then "/", then the file name; a folder decoding to
        // /home/docs with name a.txt gives /home/docs/a.txt.
        mResultFileInfo = FileInfo.generateFakeFileInfoForFileStation(SynologyCompat.File.decodeFileId(mFolderFileId) + "/" + getUploadFileName(), responseVo)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResultFileInfo)
    }
}
