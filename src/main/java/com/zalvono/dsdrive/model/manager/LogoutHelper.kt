package com.zalvono.dsdrive.model.manager

import android.app.Activity
import android.content.Intent
import com.zalvono.dsdrive.activity.SplashActivity
import com.zalvono.dsdrive.model.helper.OfflineAccessHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.DocumentsRepositoryLocal
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryLocal
import com.zalvono.dsdrive.model.repository.LoginLogoutRepositoryNet
import com.zalvono.dsdrive.objbox.boxes.TimelineBox
import com.zalvono.dsdrive.room.DocumentIdDao
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Logs the user out: the session ends on the server (the Drive marked inactive, its access token
 * revoked, the login ended), the device leaves the push service, the kept login and server info
 * are forgotten, and with clearData the user's local data too (offline files, the photo timeline,
 * the documents provider's ids). Then the login screens, as at a start without a login.
 */
class LogoutHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mDocumentsRepositoryLocal: DocumentsRepositoryLocal

    @Inject
    lateinit var mLoginLogoutRepositoryNet: LoginLogoutRepositoryNet

    @Inject
    lateinit var mLoginLogoutRepositoryLocal: LoginLogoutRepositoryLocal

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mStatusManager: StatusManager

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mDocumentIdDao: DocumentIdDao

    @Inject
    lateinit var mOfflineManager: OfflineManager

    @Inject
    lateinit var mOfflineAccessHelper: OfflineAccessHelper

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mTimelineBox: TimelineBox

    /** Logs out; completes once the local state is cleared (a failure on the server stops nothing). */
    fun logout(clearData: Boolean): Completable {
        val environment = mWorkEnvironment
        val accessToken = mServerInfoManager.driveAccessToken
        val dsId = mServerInfoManager.dsId
        mLoginLogoutRepositoryNet.requestInactive()
        return mLoginLogoutRepositoryNet.requestLogout(environment, accessToken, false)
            .ignoreElements()
            .onErrorComplete()
            .andThen(mLoginLogoutRepositoryLocal.logout().onErrorComplete())
            .andThen(Completable.fromAction {
                if (clearData) {
                    mOfflineManager.clear()
                    mTimelineBox.clear()
                    mDocumentIdDao.deleteByDsId(dsId)
                }
                environment.clearConnection()
                mServerInfoManager.clear()
                LoginHelper.forgetLoginInfo(mActivity)
                mDocumentsRepositoryLocal.notifyRootsChanged()
            })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { showLogin() }
    }

    /** The launcher, as at a start without a login: the login portal, and after a login the main screen. */
    private fun showLogin() {
        mActivity.startActivity(
            Intent(mActivity, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        mActivity.finish()
    }
}
