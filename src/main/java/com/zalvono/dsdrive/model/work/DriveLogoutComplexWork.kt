/*
 * Logs out of Drive in three steps: it revokes the access token, logs out of the server session,
 * then clears the connection.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.ConnectionClearWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

class DriveLogoutComplexWork(
    workEnvironment: WorkEnvironment?,
    private val mDriveAccessToken: String?,
    private val isWebLogin: Boolean = false
) :
    AbstractSequentialWork<Any?>(workEnvironment) {

    /**
     * Indexes 0 to 2 map to the three steps below, and any other index gets DummyWork.
     */
    override fun getWorkCount(): Int {
        return 3
    }

    override fun onPrepareRequestWork(
        index: Int, abstractWork: AbstractWork<*>?): AbstractWork<*> {
        return when (index) {
            0 -> {
                // A null token is treated as empty, and with no token the revoke step becomes
                // DummyWork.
                val accessToken = mDriveAccessToken ?: ""
                if (accessToken.isNotEmpty()) {
                    DriveRevokeAuthenticationWork(workEnvironment, accessToken)
                } else {
                    DummyWork(workEnvironment)
                }
            }

            1 ->
                if (isWebLogin) {
                    DummyWork<Any>(workEnvironment)
                } else {
                    workEnvironment.generateLogoutWork()
                }

            2 -> ConnectionClearWork(workEnvironment)
            else -> DummyWork<Any>(workEnvironment)
        }
    }
}
