package com.zalvono.dsdrive.api.response

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.SynologyDrive.Info::get_quota`: one entry per data volume of the user.
 */
class DriveQuotaResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val quota: List<QuotaVo>
        get() = data?.quota ?: emptyList()

    private class DataVo {
        var quota: List<QuotaVo>? = null
    }
}
