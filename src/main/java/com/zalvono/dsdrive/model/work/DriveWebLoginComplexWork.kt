package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.DriveAuthInfo
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Finishes a login whose session the server already gave (its `id` cookie): gets the session's
 * Drive access token and marks the environment logged in. The token's failure is the work's.
 */
class DriveWebLoginComplexWork(workEnvironment: WorkEnvironment) : AbstractSequentialWork<DriveAuthInfo>(workEnvironment) {
    private var mDriveAuthInfo: DriveAuthInfo? = null

    override fun getWorkCount(): Int = 1

    override fun onPrepareRequestWork(index: Int, previousWork: AbstractWork<*>?): AbstractWork<*> {
        val sessionId = workEnvironment.connectionManager.cookieStrings
            .firstOrNull { it.startsWith(SESSION_COOKIE) }?.substring(SESSION_COOKIE.length)
        return DriveAuthenticationWork(workEnvironment, sessionId)
    }

    override fun onDoneRequestWork(index: Int, currentWork: AbstractWork<*>): Boolean {
        if (currentWork.isWithException) {
            exception = currentWork.exception
            return false
        }
        mDriveAuthInfo = (currentWork as DriveAuthenticationWork).result
        workEnvironment.setLoginSuccess(true)
        return true
    }

    override fun getResult(): DriveAuthInfo? = mDriveAuthInfo

    private companion object {
        const val SESSION_COOKIE = "id="
    }
}
