package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.manager.StatusManager
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Reads the server's API list again, then its Drive info, which the signed-in user's server info
 * keeps. A failure of either is the work's.
 */
class DriveFetchWebApiWork(workEnvironment: WorkEnvironment) : AbstractWork<Any>(workEnvironment) {

    override fun onWork() {
        workEnvironment.apiManager.queryAll()
        val serverInfoWork = DriveServerInfoGetWork(workEnvironment)
        serverInfoWork.run(null)
        serverInfoWork.exception?.let { throw it }
        StatusManager.getInstance().loginUserManager?.serverInfoManager?.update(serverInfoWork.bundledDriveServerInfo)
        setSuccess(true)
    }
}
