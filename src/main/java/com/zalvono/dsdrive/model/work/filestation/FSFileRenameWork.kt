/*
 * Renames one File Station item by id and returns a FileInfo built from the first file in the
 * reply. onSetResult hands out null when the reply carries no file.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.api.response.filestation.FSFileRenameResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FSFileRenameWork(workEnvironment: WorkEnvironment?,
                       private val mFileId: String,
                       private val mNewFileName: String)
    : AbstractApiRequestWork<FileInfo, FSFileRenameResponseVo>(workEnvironment) {
    private var mFileInfo: FileInfo? = null

    override fun onPrepareRequestCall(): ApiRequestCall<FSFileRenameResponseVo> {
        return ApiFileStationFiles().setAsRename(mFileId, mNewFileName)
    }

    override fun onHandleResponse(responseVo: FSFileRenameResponseVo) {
        super.onHandleResponse(responseVo)
        // No isSuccess check is made here; the result depends only on whether the reply's data
        // lists at least one file.
        responseVo.data?.files?.firstOrNull()?.let {
            // Unlike folder creation, no capabilities are passed when building this FileInfo.
            mFileInfo = FileInfo.generateFakeFileInfoForFileStation(it)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mFileInfo
    }
}
