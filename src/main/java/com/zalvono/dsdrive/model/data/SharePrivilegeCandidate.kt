/*
 * Copies a server member record's id, name and nickname once at construction; the two subclasses
 * differ only in the MemberInfo type they report, built anew from the name on each read.
 */
package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.SharePrivListResponseVo

/** A user or group the server lets a file be shared with. */
sealed class SharePrivilegeCandidate(vo: SharePrivListResponseVo.MemberVo) {
    val id: Long = vo.id
    val name: String = vo.name
    val nickname: String = vo.nickname

    /**
     * SharePrivilegeCandidateInfo takes this type to mark a suggestion as a user or a group.
     */
    abstract val memberInfo: MemberInfo
}

class SharePrivilegeUser(vo: SharePrivListResponseVo.MemberVo) : SharePrivilegeCandidate(vo) {
    override val memberInfo: MemberInfo get() = MemberInfo(name, MemberInfo.Type.User)
}

class SharePrivilegeGroup(vo: SharePrivListResponseVo.MemberVo) : SharePrivilegeCandidate(vo) {
    override val memberInfo: MemberInfo get() = MemberInfo(name, MemberInfo.Type.Group)
}
