package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.DriveAuthenticateResponseVo

/**
 * The Drive access token a login got; Drive requests carry it, logout revokes it.
 */
class DriveAuthInfo(authInfo: DriveAuthenticateResponseVo.AuthInfoVo?) {
    val accessToken: String? = authInfo?.accessToken
}
