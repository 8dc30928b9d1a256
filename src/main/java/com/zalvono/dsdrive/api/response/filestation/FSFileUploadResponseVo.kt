package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The file service's answer to an upload (only its success frame is read yet). */
class FSFileUploadResponseVo : BasicResponseVo()
