package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The file service's answer to creating a folder: the folders it made. */
class FSFileCreateFolderResponseVo : BasicResponseVo() {
    val data: DataVo? = null

    class DataVo {
        val folders: List<FSFileInfoVo>? = null
    }
}
