/*
 * Downloads File Station items by reusing FileDownloadWork's handling and supplying a File Station
 * download request instead. The constructor is private, so instances come only from the companion
 * factory, which covers the single-file case.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.work.FileDownloadWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import java.io.File

class FSFileDownloadWork private constructor(workEnvironment: WorkEnvironment,
                                             private val mTargetFile: File,
                                             private val mFileIdList: List<String>,
                                             private val mArchiveName: String,
                                             private val mForSync: Boolean = false,
                                             private val mSharingToken: String? = null,
                                             private val mDownloadType: FileRepositoryNet.DownloadType)
    : FileDownloadWork(workEnvironment, mTargetFile, mFileIdList, mArchiveName, mForSync, mSharingToken, mDownloadType) {

    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        // mForSync and mDownloadType are not part of this request; they only reach the superclass.
        return ApiFileStationFiles().setAsDownload(mFileIdList, mArchiveName, mTargetFile.path, mSharingToken)
    }

    companion object {
        @JvmStatic
        fun generateInstanceForSingleFile(workEnvironment: WorkEnvironment,
                                          fileId: String,
                                          targetFile: File,
                                          fileName: String = "",
                                          forSync: Boolean = false,
                                          sharingToken: String? = null,
                                          downloadType: FileRepositoryNet.DownloadType = FileRepositoryNet.DownloadType.PREVIEW
        ): FSFileDownloadWork {
            // The single id is wrapped in a one-element list. fileName becomes the archive name,
            // which defaults to an empty name, and downloadType defaults to PREVIEW.
            return FSFileDownloadWork(workEnvironment, targetFile, arrayListOf(fileId), fileName, forSync, sharingToken, downloadType)
        }
    }
}
