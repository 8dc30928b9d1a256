package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.ui.util.ExpectedFileSize
import com.zalvono.sylib.ui.util.UploadTaskFileInfo
import java.io.File

/**
 * Uploads a synced device file into a server folder (by id or path), as a new version of a file of
 * that name, keeping its modified time; gives the server's FileInfo of it.
 */
class FileUploadForSyncWork(
    workEnvironment: WorkEnvironment,
    private val mFile: File,
    private val mFileName: String,
    private val mTargetFolder: String
) : FileGetWork(workEnvironment, mTargetFolder) {

    override fun onPrepareRequestCall(): ApiRequestCall<FileGetResponseVo> {
        val info = UploadTaskFileInfo(mFile, mFileName, ExpectedFileSize(mFile.length()))
        return ApiSynoDriveFiles().setAsUpload(info, mTargetFolder, true, null, null, null)
    }
}
