package com.zalvono.dsdrive.util

import android.app.Activity
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import javax.inject.Inject

/**
 * The link helper's view of the signed-in server (the activity, the server's ids, its
 * environment); the link screens get one with each OpenUrlHelper.
 */
class TidHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment
}
