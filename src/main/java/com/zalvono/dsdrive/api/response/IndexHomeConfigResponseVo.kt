package com.zalvono.dsdrive.api.response

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/**
 * The answer of `SYNO.SynologyDrive.Photos::get_index_home_config`: the index-home status, above 0
 * when the user's home is indexed for photos.
 */
class IndexHomeConfigResponseVo : BasicResponseVo() {
    private var data: DataVo? = null

    val config: Int?
        get() = data?.config

    private class DataVo {
        var config: Int? = null
    }
}
