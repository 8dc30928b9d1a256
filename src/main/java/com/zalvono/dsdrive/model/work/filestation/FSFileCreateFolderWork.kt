/*
 * Creates one folder through File Station and returns a FileInfo for it built from the server's
 * reply. It can be built from a parent folder id plus a name, or from a path alone. After a
 * successful reply, onHandleResponse keeps the first returned folder, and onSetResult passes it on
 * or passes null.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.api.ApiFileStationFiles
import com.zalvono.dsdrive.api.response.filestation.FSFileCreateFolderResponseVo
import com.zalvono.dsdrive.model.data.FileCapabilities
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FSFileCreateFolderWork : AbstractApiRequestWork<FileInfo, FSFileCreateFolderResponseVo> {
    /**
     * Readable from outside so callers can inspect the created folder; it stays null until a
     * successful reply lists at least one folder.
     */
    var fileInfo: FileInfo? = null
        private set
    private var mFolderName: String
    /**
     * Stays null when the path-only constructor is used, and is then sent as a null id.
     */
    private var mFolderId: String? = null

    constructor(workEnvironment: WorkEnvironment, folderId: String, folderName: String) : super(workEnvironment) {
        mFolderId = folderId
        mFolderName = folderName
    }

    // Creates the folder from a path alone; no parent folder id is set
    constructor(workEnvironment: WorkEnvironment, path: String) : super(workEnvironment) {
        mFolderName = path
    }

    override fun onPrepareRequestCall(): ApiRequestCall<FSFileCreateFolderResponseVo> {
        return ApiFileStationFiles().setAsCreateFolder(mFolderId, mFolderName)
    }

    override fun onHandleResponse(responseVo: FSFileCreateFolderResponseVo) {
        super.onHandleResponse(responseVo)
        // A failed reply leaves fileInfo null, so the result handed out is null.
        if (responseVo.isSuccess) {
            // Only the first folder in the reply is used; an empty or missing list leaves fileInfo
            // null.
            responseVo.data?.folders?.firstOrNull()?.let {
                // The capabilities are set here with every flag true rather than read from the
                // reply.
                fileInfo = FileInfo.generateFakeFileInfoForFileStation(it, FileCapabilities(canRead = true, canWrite = true, canRename = true, canDelete = true, canSetLabel = true))
            }
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = fileInfo
    }
}
