package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.UserGetResponseVo

/**
 * A user account of the server.
 */
class UserInfo(vo: UserGetResponseVo.UserVo) {
    val uid: Long = vo.uid
    val userName: String? = vo.userName
}
