package com.zalvono.dsdrive.model.repository

import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import javax.inject.Inject
import javax.inject.Provider

/**
 * The signed-in user's profile on the server; the environment is read from the provider on each
 * access. A sync runner holds one through its tool provider.
 */
class ProfileRepositoryNet @Inject constructor() {

    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>
}
