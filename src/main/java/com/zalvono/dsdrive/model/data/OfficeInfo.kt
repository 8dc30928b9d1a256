package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.OfficeInfoResponseVo

/**
 * What the Office package says of itself; an answer without a protocol gives none.
 */
class OfficeInfo(data: OfficeInfoResponseVo.DataVo?) {
    val protocolVersion: ProtocolVersion? = data?.mobileCompatibility?.let { ProtocolVersion(it) }
}
