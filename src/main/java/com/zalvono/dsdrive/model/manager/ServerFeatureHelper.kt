package com.zalvono.dsdrive.model.manager

import com.zalvono.sylib.syapi.webapi.net.ApiManager
import javax.inject.Inject

/**
 * Features that depend on which web APIs the signed-in server offers.
 */
class ServerFeatureHelper @Inject constructor() {
    @Inject
    lateinit var mApiManager: ApiManager

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    /** Sharing with per-user roles and protected links needs the server's sharing API. */
    fun supportAdvanceSharing(): Boolean = mApiManager.retrieveApi(ADVANCE_SHARING_API) != null

    companion object {
        private const val ADVANCE_SHARING_API = "SYNO.MangoDrive.Sharing"
    }
}
