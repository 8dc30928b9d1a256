package com.zalvono.dsdrive.model.preference

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalvono.dsdrive.databinding.NavigationLoginInfoBinding
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import javax.inject.Inject

/**
 * The appliance's system and user management entries of the More tab: shown to a manager only,
 * each opens the appliance's own management page in the browser.
 */
class BeeStationSystemPrefsHelper @Inject constructor() : AbsPreferenceHelper() {
    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    fun setup(binding: NavigationLoginInfoBinding, isManager: Boolean) {
        val show = isManager && mWorkEnvironment.isLogin
        binding.systemSettingLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.settingSystemManagement.visibility = if (show) View.VISIBLE else View.GONE
        binding.settingUserManagement.visibility = if (show) View.VISIBLE else View.GONE
        binding.settingSystemManagement.setOnClickListener { openPage(it.context, PAGE_SYSTEM) }
        binding.settingUserManagement.setOnClickListener { openPage(it.context, PAGE_USER) }
    }

    /** The appliance's management page (system or users) at the signed-in address; null when signed out. */
    fun getManagementUri(page: String): Uri? {
        val url = mWorkEnvironment.url ?: return null
        return Uri.parse(url.toString()).buildUpon().encodedFragment(page).build()
    }

    private fun openPage(context: Context, page: String) {
        val uri = getManagementUri(page) ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    companion object {
        const val PAGE_SYSTEM = "system"
        const val PAGE_USER = "users"
    }
}
