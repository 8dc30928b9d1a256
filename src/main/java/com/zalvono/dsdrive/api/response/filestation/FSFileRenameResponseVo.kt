package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The file service's answer to a rename (only its success frame is read yet). */
class FSFileRenameResponseVo : BasicResponseVo()
