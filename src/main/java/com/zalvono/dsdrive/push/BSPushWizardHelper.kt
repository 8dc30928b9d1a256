package com.zalvono.dsdrive.push

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.fragment.BSDrivePushNotificationWizardFragment
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylibx.beestation.push.BSPushManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's side of push notifications from the appliance: whether to offer the push wizard
 * (BSDrivePushNotificationWizardFragment) after sign-in, pairing the device when the user turns
 * them on, and unpairing it at sign-out. The push service is the one the push service address
 * setting names.
 */
class BSPushWizardHelper @Inject constructor() {
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    /** Offered once, and only where a push service is set. */
    fun shouldShowWizard(): Boolean =
        mPreferenceUtilities.pushServiceAddress.isNotEmpty() && !mPreferenceUtilities.isPushWizardShown

    /** The wizard's answer: on (pair with the station) or later (ask no more). */
    suspend fun onWizardFinished(context: Context, enable: Boolean, stationId: String): List<String> {
        mPreferenceUtilities.isPushWizardShown = true
        return if (enable) getPushManager(context).pair(stationId) else emptyList()
    }

    /**
     * Shows the push wizard; its answer goes to onWizardFinished ("Turn on" pairs the device with the
     * signed-in station: the appliance's, else the server's address). A push service that fails is logged.
     */
    fun showWizard(activity: FragmentActivity, fragmentManager: FragmentManager, environment: WorkEnvironment) {
        val context = activity.applicationContext
        val stationId = SynologyCompat.Auth.getBSAuthInfo()?.station?.id ?: environment.address ?: ""
        val wizard = BSDrivePushNotificationWizardFragment.newInstance()
        wizard.observableFinish.subscribe { enable ->
            sScope.launch {
                runCatching { onWizardFinished(context, enable, stationId) }.onFailure { Log.w(TAG, "push pairing failed", it) }
            }
        }
        wizard.show(fragmentManager, BSDrivePushNotificationWizardFragment.TAG)
    }

    /** At sign-out: unpairs the device from every station; false when the service failed (retried later). */
    suspend fun unpairAll(context: Context): Boolean = getPushManager(context).unpairAll()

    fun getPushManager(context: Context): BSPushManager = synchronized(BSPushWizardHelper::class.java) {
        sPushManager ?: BSPushManager(getDataStore(context), { mPreferenceUtilities.pushServiceAddress }, sScope).also {
            it.watchUnpairAllFailed()
            sPushManager = it
        }
    }

    companion object {
        private const val TAG = "BSPushWizardHelper"
        private const val DATA_STORE_NAME = "bs_push"
        private val sScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var sDataStore: DataStore<Preferences>? = null
        private var sPushManager: BSPushManager? = null

        /** One store a process, as DataStore requires. */
        @JvmStatic
        fun getDataStore(context: Context): DataStore<Preferences> = synchronized(BSPushWizardHelper::class.java) {
            sDataStore ?: PreferenceDataStoreFactory.create(scope = sScope) {
                context.applicationContext.preferencesDataStoreFile(DATA_STORE_NAME)
            }.also { sDataStore = it }
        }
    }
}
