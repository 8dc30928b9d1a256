/*
 * Handles a lost login by reading the pending NotLoginException from the network login repository,
 * stopping downloads, and passing the exception to the dialog helper that shows the login error.
 * It also exposes a login-success event stream and acts as a coroutine scope built lazily on the
 * injected main dispatcher. release disposes the held subscriptions and cancels that scope.
 */
package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.download.DownloadTaskManager
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.util.ExceptionUtils
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.sylib.syapi.webapi.net.exceptions.NotLoginException

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class NotLoginExceptionHelper @Inject constructor() : CoroutineScope {
    @Inject
    @field:Named("main")
    lateinit var mCoroutineDispatcher: CoroutineDispatcher

    private val mSubjectOnLoginSuccess: Subject<Boolean> = PublishSubject.create()
    private var mDisposableOnRequestLogin: Disposable? = null
    private var mDisposableOnRequestLoginWithOtp: Disposable? = null

    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet

    @Inject
    lateinit var mDownloadTaskManager: DownloadTaskManager

    @Inject
    lateinit var mNotLoginDialogHelper: NotLoginDialogHelper

    private var mCoroutineContext: CoroutineContext? = null

    /**
     * Built on first access, so injection must be complete before the scope is used.
     * Double-checked locking makes concurrent first callers share one context. The SupervisorJob
     * stops a failing child from cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext
        get() =
            mCoroutineContext
                ?: synchronized(this) {
                    mCoroutineContext
                        ?: (mCoroutineDispatcher + SupervisorJob())
                        .also { mCoroutineContext = it }
                }

    /**
     * Exposed as an Observable so that callers can only subscribe. A PublishSubject delivers only
     * the events emitted after a caller subscribes.
     */
    val observableOnLoginSuccess: Observable<Boolean>
        get() = mSubjectOnLoginSuccess

    val notLoginException: NotLoginException?
        get() = mLoginLogoutRepositoryNet.notLoginException

    fun fixLoginError() {
        fixLoginError(notLoginException)
    }

    /**
     * A null exception returns at once, with no download stop and no dialog. Otherwise downloads
     * are stopped before the dialog appears.
     */
    fun fixLoginError(loginException: NotLoginException?) {
        loginException ?: return
        mDownloadTaskManager.logoutAndStop()
        mNotLoginDialogHelper.showLoginErrorDialogForNotLoginExceptionHelper(loginException)
    }

    /**
     * True only for a non-null exception that ExceptionUtils classes as an authentication or
     * certificate error.
     */
    fun isToShowDialogActively(loginException: NotLoginException?): Boolean =
        loginException != null &&
            (ExceptionUtils.isAuthError(loginException) || ExceptionUtils.isCertificateError(loginException))

    /**
     * The stored context keeps the cancelled job, so coroutines launched in this scope after
     * release are cancelled straight away.
     */
    fun release() {
        mDisposableOnRequestLogin.doDispose()
        mDisposableOnRequestLoginWithOtp.doDispose()
        coroutineContext.cancel()
    }

    fun dismissDialog() {
        mNotLoginDialogHelper.dismissDialog()
    }
}
