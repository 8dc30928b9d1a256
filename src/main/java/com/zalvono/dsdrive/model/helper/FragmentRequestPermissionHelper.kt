/*
 * Implements the base class's permission hooks for a fragment: the check goes through the injected
 * Context and the request through the injected Fragment.
 */
package com.zalvono.dsdrive.model.helper

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * Asks for runtime permissions through a fragment: the fragment's onRequestPermissionsResult hands
 * the answer to onHandlePermissionGranted / onHandlePermissionDenied.
 */
class FragmentRequestPermissionHelper @Inject constructor() : RequestPermissionHelper() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mFragment: Fragment

    override fun checkSelfPermission(permission: String?): Int =
        ContextCompat.checkSelfPermission(mContext, permission ?: "")

    @Suppress("DEPRECATION")
    override fun requestPermissions(permissions: Array<String?>, requestCode: Int) {
        // Null entries are dropped before asking, so [android.permission.CAMERA, null] requests
        // only CAMERA. The result then holds fewer entries than were passed.
        mFragment.requestPermissions(permissions.filterNotNull().toTypedArray(), requestCode)
    }

    override fun getActivity(): Activity? = mFragment.activity
}
