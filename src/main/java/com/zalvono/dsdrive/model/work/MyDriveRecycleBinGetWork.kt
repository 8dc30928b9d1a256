package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.exception.SynologyDriveExceptionInterpreter
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Gets the recycle bin of the user's own drive; none gives no file info.
 */
class MyDriveRecycleBinGetWork(workEnvironment: WorkEnvironment) :
    FileGetWork(workEnvironment, "/mydrive/#recycle") {
    init {
        ignoreApiErrors.add(SynologyDriveExceptionInterpreter.WEBAPI_DRIVE_ERROR_NODE_NOT_EXIST)
    }
}
