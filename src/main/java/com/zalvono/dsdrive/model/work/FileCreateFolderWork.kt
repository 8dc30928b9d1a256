package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Creates a folder and gives its FileInfo, which the server answers like a get. By parent id and
 * name, a clash is renamed; by a whole path, a clash fails the work.
 */
class FileCreateFolderWork(
    workEnvironment: WorkEnvironment,
    private val mParentId: String?,
    private val mNameOrPath: String
) : FileGetWork(workEnvironment, mNameOrPath) {

    constructor(workEnvironment: WorkEnvironment, path: String) : this(workEnvironment, null, path)

    override fun onPrepareRequestCall(): ApiRequestCall<FileGetResponseVo> {
        return if (mParentId != null) {
            ApiSynoDriveFiles().setAsCreateFolder(mParentId, mNameOrPath, false)
        } else {
            ApiSynoDriveFiles().setAsCreateFolder(mNameOrPath, false)
        }
    }
}
