/*
 * Builds one file lookup per fixed folder path at construction and sends both as one compound
 * request. The work's own result type is Any, so callers read each folder's answer through
 * plexFileInfo and beeCameraFileInfo after the work ends.
 */
package com.zalvono.dsdrive.model.work.beestation

import com.zalvono.dsdrive.Constants
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.dsdrive.model.work.FileGetWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Gets the appliance's Plex media and BeeCamera team folders in one request; a folder the server
 * does not have gives no file info.
 */
class BSDriveInitWork(workEnvironment: WorkEnvironment) : AbstractApiCompoundWork<Any>(workEnvironment) {
    private val plexWork = folderWork(Constants.PLEX_PATH)
    private val beeCameraWork = folderWork(Constants.BEE_CAMERA_PATH)

    val plexFileInfo: FileInfo?
        get() = plexWork.fileInfo
    val beeCameraFileInfo: FileInfo?
        get() = beeCameraWork.fileInfo

    private fun folderWork(path: String) = FileGetWork.getInstanceByFileId(workEnvironment, path).apply {
        ignoreApiErrors.add(SynologyDriveExceptionInterpreter.WEBAPI_DRIVE_ERROR_NODE_NOT_EXIST)
    }

    /**
     * False: an error in one lookup does not stop the compound work.
     */
    override fun isToStopWhenError(): Boolean = false

    /**
     * The lookups built at construction are the ones sent, so the getters read exactly these
     * requests' answers.
     */
    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>> = listOf(plexWork, beeCameraWork)
}
