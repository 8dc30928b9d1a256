package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.OfficeNodeCreateResponseVo

/**
 * An office node the server has just created, known by its permanent link.
 */
class OfficeFileInfo(responseVo: OfficeNodeCreateResponseVo) {
    val linkId: String? = responseVo.linkId
}
