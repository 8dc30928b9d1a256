/*
 * Asks the server for the user's quotas when the settings screen starts, and redraws the usage
 * category from the answer. The read runs as a work while its handler exposes the result as an
 * observable. Release disposes of the subscription, so a late answer does not reach a screen that
 * is gone.
 */
package com.zalvono.dsdrive.model.preference

import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceScreen
import com.zalvono.dsdrive.api.response.QuotaVo
import com.zalvono.dsdrive.model.work.DriveQuotaGetWork
import com.zalvono.dsdrive.widget.UsageProgressPreference
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Fills the settings' usage category (key [KEY_CATEGORY]) with one usage bar a volume the user
 * stores on: what the server's quota says is used of the total.
 */
class QuotaUsagePreferenceHelper @Inject constructor(
    private val mPreferenceScreen: PreferenceScreen,
    private val mWorkEnvironment: WorkEnvironment,
    @Suppress("unused") private val mWorkExecutorFactory: WorkExecutorFactory
) : AbsPreferenceHelper() {
    /**
     * The pending quota read, held so that release can cancel it.
     */
    private var mDisposable: Disposable? = null

    override fun init() {
        val handler = SimpleRxWorkStatusHandler<List<QuotaVo>>()
        WorkExecutorFactory.generateWorkTask(DriveQuotaGetWork(mWorkEnvironment), handler).execute()
        // Results are moved to the main thread because showQuota changes the preference tree.
        mDisposable = handler.observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showQuota(it) }, { showQuota(emptyList()) })
    }

    override fun release() {
        mDisposable?.dispose()
    }

    /**
     * A failed read arrives here as an empty list. The category is then hidden rather than left
     * with old bars.
     */
    private fun showQuota(quotas: List<QuotaVo>) {
        val category = mPreferenceScreen.findPreference<PreferenceCategory>(KEY_CATEGORY) ?: return
        // Clearing first makes a repeated call replace the bars instead of adding to them.
        category.removeAll()
        quotas.forEachIndexed { index, quota ->
            category.addPreference(UsageProgressPreference(mPreferenceScreen.context).apply {
                // Keys run quota_usage_0, quota_usage_1 and so on, in the order the server listed
                // the volumes.
                key = KEY_USAGE_PREFIX + index
                isIconSpaceReserved = false
                setValue(quota)
            })
        }
        // With no quotas, whether none came back or the read failed, the category is hidden.
        category.isVisible = quotas.isNotEmpty()
    }

    companion object {
        const val KEY_CATEGORY = "quota_usage"
        private const val KEY_USAGE_PREFIX = "quota_usage_"
    }
}
