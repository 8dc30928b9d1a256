package com.zalvono.dsdrive.api.response.filestation

import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo

/** The file service's answer to creating a folder (only its success frame is read yet). */
class FSFileCreateFolderResponseVo : BasicResponseVo()
