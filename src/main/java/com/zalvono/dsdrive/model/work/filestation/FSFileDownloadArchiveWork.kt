/*
 * Downloads several File Station items as one archive by swapping in a File Station request while
 * the rest of the download handling stays with FileDownloadArchiveWork.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.model.work.FileDownloadArchiveWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.DownloadResponseVo
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import java.io.File

class FSFileDownloadArchiveWork(workEnvironment: WorkEnvironment,
                                private val mFileIds: List<String>,
                                private val mTargetFile: File) : FileDownloadArchiveWork(workEnvironment, "", mTargetFile) {
    override fun onPrepareRequestCall(): ApiRequestCall<DownloadResponseVo> {
        // The request is built only from the item ids and the target file's path; the base class
        // receives the same target file.
        return ApiFileStationFiles().setAsDownloadArchive(mFileIds, mTargetFile.path)
    }
}
