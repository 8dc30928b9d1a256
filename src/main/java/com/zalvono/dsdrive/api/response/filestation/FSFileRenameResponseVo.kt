package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The file service's answer to a rename: the renamed items. */
class FSFileRenameResponseVo : BasicResponseVo() {
    val data: DataVo? = null

    class DataVo {
        val files: List<FSFileInfoVo>? = null
    }
}
