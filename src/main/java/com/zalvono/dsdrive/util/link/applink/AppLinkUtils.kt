/*
 * Collects the intent extra keys and the scheme used for app links, and checks whether an intent
 * is a permanent-link app link.
 */
package com.zalvono.dsdrive.util.link.applink

import android.content.Intent

object AppLinkUtils {
    // extra
    const val ARG_ACCOUNT = "account"
    const val ARG_ACTION = "action"
    const val ARG_AUTO_LOGIN = "auto_login"
    const val ARG_DS_ID = "ds_id"
    const val ARG_HASH = "hash"
    const val ARG_HOST = "host"
    const val ARG_HTTPS = "https"
    const val ARG_ORIGIN_URI = "origin_uri"
    const val ARG_PERMANENT_LINK = "permanent_link"
    const val ARG_SHARING_TOKEN = "sharing_token"
    const val ARG_TID = "tid"
    const val ARG_USER = "user"
    const val SCHEME_SYNODRIVE = "beestationdrivecn"
    const val VAL_SHARING = "sharing"

    /**
     * A null intent gives false; otherwise the result is true only when the scheme matches and the
     * permanent-link extra is present, whatever that extra's value.
     */
    val Intent?.isPermanentLink: Boolean
        get() = this?.scheme == SCHEME_SYNODRIVE && this.hasExtra(ARG_PERMANENT_LINK)
}
