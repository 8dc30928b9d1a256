package com.zalvono.dsdrive.model.manager

import android.content.Context

/**
 * The managers that belong to the signed-in user; made at sign-in and dropped at sign-out.
 */
class LoginUserManager(context: Context) {
    val serverInfoManager = ServerInfoManager(context)
    val appStatusManager = AppStatusManager(context)
    val showCategoryManager = ShowCategoryManager(serverInfoManager)
    val officeManager = OfficeManager(context)
    val synoOfficeRefetchManager = SynoOfficeRefetchManager()
}
