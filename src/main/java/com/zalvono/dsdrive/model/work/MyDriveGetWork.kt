package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Gets the user's own drive. A server that keeps no drive for the user answers that it does not
 * exist; that asks for the home to be turned off instead of failing the work.
 */
class MyDriveGetWork(workEnvironment: WorkEnvironment) : FileGetWork(workEnvironment, "/mydrive/Files") {
    init {
        ignoreApiErrors.add(SynologyDriveExceptionInterpreter.WEBAPI_DRIVE_ERROR_NODE_NOT_EXIST)
    }

    fun needToDisableHome(): Boolean = isSuccess && fileInfo == null
}
