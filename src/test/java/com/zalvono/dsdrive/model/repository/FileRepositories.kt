package com.zalvono.dsdrive.model.repository

import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/** FileRepositoryNet over the environment, its package-private fields set as its injector would. */
object FileRepositories {
    fun fileRepositoryNet(environment: WorkEnvironment): FileRepositoryNet = FileRepositoryNet().apply {
        mWorkEnvironment = environment
        mServerInfoManager = ServerInfoManager(environment.context)
        mExternalDeviceManager = ExternalDeviceManager()
    }
}
