/*
 * Reads beefiles-scheme deep-link intents. Each property first checks the scheme, then reads one
 * query parameter from the intent's data URI.
 */
package com.zalvono.dsdrive.util.link.deeplink

import android.content.Intent

object DeepLinkUtils {
    // scheme
    const val BEE_FILES_SCHEME = "beefiles"

    // action
    const val ACTION_INTERNAL_SHARE = "internal_share"

    // extra
    const val KEY_ACTION = "action"
    const val KEY_BEE_ID = "bs_id"
    const val KEY_PERMANENT_LINK = "permanent_link"
    const val KEY_REGION = "region"

    val Intent?.isBeeFilesDeepLink: Boolean
        get() {
            return this?.scheme == BEE_FILES_SCHEME
        }

    val Intent?.isInternalShareDeepLink: Boolean
        get() {
            if (!isBeeFilesDeepLink) {
                return false
            }
            // A null intent, null data or missing action parameter all give false, and the action
            // must equal internal_share exactly.
            return this?.data?.getQueryParameter(KEY_ACTION)?.let {
                it == ACTION_INTERNAL_SHARE
            } ?: false
        }

    val Intent?.beeStationId: String
        get() {
            // Null or non-beefiles intents give an empty string instead of null, so callers test
            // for emptiness. The permanentLink getter follows the same rule.
            if (!isBeeFilesDeepLink) {
                return ""
            }
            return this?.data?.getQueryParameter(KEY_BEE_ID) ?: ""
        }

    val Intent?.permanentLink: String
        get() {
            if (!isBeeFilesDeepLink) {
                return ""
            }
            return this?.data?.getQueryParameter(KEY_PERMANENT_LINK) ?: ""
        }
}
