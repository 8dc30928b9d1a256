package com.zalvono.dsdrive.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import javax.inject.Inject

/**
 * Hands an address to the app that shows it: a browser, or a player for a stream of the given type.
 */
class OpenUrlHelper @Inject constructor() {
    @Inject
    lateinit var mActivity: Activity

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mTidHelper: TidHelper

    /** Opens the address in the app that takes it; false (and a message) when no app does. */
    @JvmOverloads
    fun openUrl(url: String, mimeType: String? = null): Boolean {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            if (mimeType == null) data = uri else setDataAndType(uri, mimeType)
        }
        return try {
            mActivity.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(mActivity, R.string.error_file_open, Toast.LENGTH_SHORT).show()
            false
        }
    }

}
