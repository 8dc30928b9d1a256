package com.zalvono.dsdrive.api.response

import com.google.gson.JsonObject
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.SynologyDrive.Settings::list`; the settings' keys differ between versions.
 */
class SettingsListResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val settings: JsonObject?
        get() = data?.settings

    private class DataVo {
        var settings: JsonObject? = null
    }
}
