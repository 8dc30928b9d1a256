package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.DriveInfoResponseVo

/**
 * What the Drive server says of itself and the signed-in user; no answer gives no user, no home
 * and protocol 1.0.
 */
class DriveInfo(data: DriveInfoResponseVo.DataVo?) {
    val userName: String? = data?.userName
    val isHome: Boolean = data?.isHome ?: false
    val protocolVersion = ProtocolVersion(data?.mobileCompatibility)
}
