/*
 * Starts the quota usage helper in onStart and stops it in onStop, so each init is paired with a
 * release on the same helper.
 */
package com.zalvono.dsdrive.fragment

import android.app.Activity
import android.os.Bundle
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.preference.QuotaUsagePreferenceHelper
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The storage usage page of the settings: a usage bar a volume, from the server's quota, loaded
 * each time the page opens.
 */
class PrefsQuotaUsageFragment : BasePreferenceFragment() {
    /**
     * Lazy, so the helper is created at the first onStart, and the same object later receives
     * release.
     */
    @Inject
    lateinit var mLazyQuotaUsagePreferenceHelper: Lazy<QuotaUsagePreferenceHelper>

    @Inject
    lateinit var mContext: Activity

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    override val preferenceRes: Int
        get() = R.xml.pref_quota_usage

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the Lazy is set before onStart reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        mLazyQuotaUsagePreferenceHelper.get().init()
    }

    override fun onStop() {
        mLazyQuotaUsagePreferenceHelper.get().release()
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PrefsQuotaUsageFragment = PrefsQuotaUsageFragment()
    }
}
