package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The answer of a file-service task's status call: the task's state. */
class FSTaskGetResponseVo : BasicResponseVo() {
    val data: FSTaskInfoVo? = null
}
