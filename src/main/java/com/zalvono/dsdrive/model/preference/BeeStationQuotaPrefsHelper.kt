package com.zalvono.dsdrive.model.preference

import com.google.gson.Gson
import com.zalvono.dsdrive.api.response.BSQuotaVo
import com.zalvono.dsdrive.api.response.QuotaVo
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.work.DriveQuotaGetWork
import com.zalvono.dsdrive.widget.progress.BeeStationQuotaPreference
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The appliance's storage bar of the More tab: the quota last read is kept (so the bar shows at
 * once), then read again from the server's quota of the user's home volume.
 */
class BeeStationQuotaPrefsHelper @Inject constructor() : AbsPreferenceHelper() {
    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    private var mDisposable: Disposable? = null

    /** The quota last read; null before the first. */
    val quota: BSQuotaVo?
        get() = mPreferenceUtilities.bsQuotaJson.takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, BSQuotaVo::class.java) }

    /** Reads the quota from the server and keeps it. */
    fun fetchQuota(): Observable<BSQuotaVo> {
        val handler = SimpleRxWorkStatusHandler<List<QuotaVo>>()
        WorkExecutorFactory.generateWorkTask(DriveQuotaGetWork(mWorkEnvironment), handler).execute()
        return handler.observable.map { toBSQuota(it) }
            .doOnNext { mPreferenceUtilities.bsQuotaJson = Gson().toJson(it) }
    }

    /** Shows the kept quota in the bar, then the server's; an error shows its code. */
    fun setupPreference(preference: BeeStationQuotaPreference) {
        preference.setQuota(quota)
        mDisposable?.dispose()
        mDisposable = fetchQuota()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ preference.setQuota(it) }, {
                preference.setError((it as? WebApiErrorException)?.webApiError?.errorCode ?: ERROR_UNKNOWN)
            })
    }

    /** Forgets the kept quota (at sign-out). */
    fun clear() {
        mPreferenceUtilities.bsQuotaJson = ""
    }

    override fun release() {
        mDisposable?.dispose()
    }

    private fun toBSQuota(quotas: List<QuotaVo>): BSQuotaVo {
        val home = quotas.firstOrNull { it.isHome } ?: quotas.firstOrNull()
        return BSQuotaVo().apply {
            if (home != null) {
                deviceStorage = (home.quota * MB).toLong()
                deviceUsed = (home.used * MB).toLong()
                deviceFree = deviceStorage - deviceUsed
                personalUsed = deviceUsed
            }
            plexUsed = if (mServerInfoManager.plexFileId.isNotEmpty()) 0 else -1
            beeCameraUsed = if (mServerInfoManager.beeCameraFileId.isNotEmpty()) 0 else -1
        }
    }

    companion object {
        private const val MB = 1024f * 1024f
        private const val ERROR_UNKNOWN = -1
    }
}
