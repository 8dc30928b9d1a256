package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.DisplayNameSettingsResponseVo

/**
 * How the server shows its users: by display name, or by account when that is off or unknown.
 */
class DisplayNameSettings(data: DisplayNameSettingsResponseVo.DataVo?) {
    val isDisplayNameEnabled: Boolean = data?.enableDisplayName ?: false
}
