package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.SharePrivListResponseVo

// prepare a view object from SharePrivListResponseVo, keeping only users and groups
class PrivilegeCandidates(vo: SharePrivListResponseVo) {
    val offset: Int
    val total: Int
    val list: List<SharePrivilegeCandidate>

    init {
        offset = vo.offset
        total = vo.total
        list = vo.list.filter { it.isUser || it.isGroup }
            .map {
                // An entry flagged as both group and user becomes a SharePrivilegeGroup; entries
                // that are neither were dropped above.
                if (it.isGroup) SharePrivilegeGroup(it) else SharePrivilegeUser(it)
            }
    }

}
