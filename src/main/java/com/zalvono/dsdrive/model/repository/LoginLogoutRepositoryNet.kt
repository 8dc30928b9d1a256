/*
 * Runs the session works: keeping a login alive, checking package compatibility, web login for
 * drive authorization, logout, and marking the drive inactive. Each one builds a work through
 * generateWorkTask from an environment read fresh from the injected provider. Most methods return
 * a SimpleRxWorkStatusHandler's Observable. checkPackageCompatibility instead returns the work's
 * own observable, tryToKeepLogin returns a WorkHandler or null, and requestInactive returns
 * nothing.
 */
package com.zalvono.dsdrive.model.repository

import com.zalvono.dsdrive.api.ApiSynoDriveAuthenticate
import com.zalvono.dsdrive.model.data.CompatibleResult
import com.zalvono.dsdrive.model.data.DriveAuthInfo
import com.zalvono.dsdrive.model.work.DriveLogoutComplexWork
import com.zalvono.dsdrive.model.work.DriveSetActiveWork
import com.zalvono.dsdrive.model.work.DriveWebLoginComplexWork
import com.zalvono.dsdrive.model.work.PackageCompatibilityCheckWork
import com.zalvono.sylib.syapi.webapi.net.exceptions.NoApiException
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException
import com.zalvono.sylib.syapi.webapi.work.DesktopTimeoutCheckWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory.generateWorkTask
import com.zalvono.sylib.syapi.webapi.work.executor.WorkHandler
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleWorkStatusHandler
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

import io.reactivex.Observable

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Provider

class LoginLogoutRepositoryNet @Inject constructor() {

    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

    val workEnvironment: WorkEnvironment
        get() = mWorkEnvironmentProvider.get()

    /**
     * Exposes the connection manager's stored login exception, typed as nullable.
     */
    val notLoginException: NotLoginException?
        get() = workEnvironment.connectionManager.loginException

    @JvmOverloads
    fun tryToKeepLogin(workStatusHandler: WorkStatusHandler<Any>? = null): WorkHandler? {
        if (workEnvironment.isLogin) {
            val task = generateWorkTask(DesktopTimeoutCheckWork(workEnvironment), workStatusHandler)
            // Creates a fresh one-thread pool for each call. shutdown() refuses new tasks but lets
            // the already submitted task finish, after which the thread ends.
            val executor = ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
            task.executeOnExecutor(executor)
            executor.shutdown()
            return task.workHandler
        }
        return null
    }

    @JvmOverloads
    fun checkPackageCompatibility(isMajor: Boolean = false): Observable<CompatibleResult> {
        // The default isMajor = false selects CompatibleResult.MINOR, and true selects MAJOR.
        val work = PackageCompatibilityCheckWork(workEnvironment, if (isMajor) CompatibleResult.MAJOR else CompatibleResult.MINOR)
        generateWorkTask(work, SimpleWorkStatusHandler<Any>()).execute()
        // The result comes from the work's observable. The plain SimpleWorkStatusHandler passed
        // above carries no data back.
        return work.observable
    }


    fun requestDriveAuth(): Observable<DriveAuthInfo> {
        val handler = SimpleRxWorkStatusHandler<DriveAuthInfo>()
        generateWorkTask(DriveWebLoginComplexWork(workEnvironment), handler).execute()
        return handler.observable
    }

    /**
     * Runs against the environment passed in, which may be null, instead of the provider's current
     * one.
     */
    fun requestLogout(oldWorkEnvironment: WorkEnvironment?, driveAccessToken: String?, isWebLogin: Boolean): Observable<Any> {
        val handler = SimpleRxWorkStatusHandler<Any>()
        generateWorkTask(DriveLogoutComplexWork(oldWorkEnvironment, driveAccessToken, isWebLogin), handler).execute()
        return handler.observable
    }

    // Setting the drive inactive needs API version 2 or later; otherwise a dummy work runs instead
    fun requestInactive() {
        try {
            // Reads the highest supported version of the authentication API. For example,
            // maxVersion 1 takes the DummyWork branch and 2 or above sends DriveSetActiveWork.
            val work = if (ApiSynoDriveAuthenticate().let { workEnvironment.apiManager.fetchAPI(it.apiName).maxVersion >= 2 }) {
                // false marks the drive inactive.
                generateWorkTask(DriveSetActiveWork(workEnvironment, false))
            } else {
                generateWorkTask(DummyWork<Boolean>(workEnvironment))
            }
            work.execute()
        } catch (e: NoApiException) {
            e.printStackTrace()
            generateWorkTask(DummyWork<Boolean>(workEnvironment)).execute()
        }
    }

}
