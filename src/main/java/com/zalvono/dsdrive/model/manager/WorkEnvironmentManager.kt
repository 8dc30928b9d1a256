package com.zalvono.dsdrive.model.manager

import android.content.Context
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory

/**
 * The app's one server environment, made once: its connection and login state kept in
 * CONNECTION_STORE (so a launch finds the last session), its Drive requests carrying the signed-in
 * user's Drive access token (ServerInfoManager). Its works run through one WorkExecutorFactory.
 */
class WorkEnvironmentManager(context: Context, private val mStatusManager: StatusManager) {

    val driveWorkEnvironment: DriveWorkEnvironment =
        DriveWorkEnvironment(context.applicationContext, CONNECTION_STORE).apply {
            setRequestAccessTokenCallback(object : DriveWorkEnvironment.RequestDriveAccessTokenCallback {
                override fun onRequestAccessToken(): String? =
                    mStatusManager.loginUserManager?.serverInfoManager?.driveAccessToken
            })
        }

    val workExecutorFactory = WorkExecutorFactory()

    companion object {
        const val CONNECTION_STORE = "connection_data.json"
    }
}
