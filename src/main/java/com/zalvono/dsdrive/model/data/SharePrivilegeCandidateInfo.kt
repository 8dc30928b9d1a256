package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.widget.candidate.Candidate

/**
 * An entry of the share-with suggestions: a user or group the server offers, a name typed in (its
 * kind unknown until matched), or a section title or divider of the suggestion list.
 */
class SharePrivilegeCandidateInfo private constructor(
    private val kind: Kind,
    override val id: Long,
    override val name: String,
    override val nickname: String,
    val memberType: MemberInfo.Type?
) : Candidate {
    private enum class Kind { Item, UserSection, GroupSection, Divider }

    /** A name typed in. */
    constructor(name: String) : this(Kind.Item, -1L, name, "", null)

    constructor(candidate: SharePrivilegeCandidate) : this(
        Kind.Item, candidate.id, candidate.name, candidate.nickname, candidate.memberInfo.type
    )

    val isItem: Boolean get() = kind == Kind.Item
    val isDivider: Boolean get() = kind == Kind.Divider
    val isUserSection: Boolean get() = kind == Kind.UserSection
    val isGroupSection: Boolean get() = kind == Kind.GroupSection
    val isUser: Boolean get() = isItem && memberType == MemberInfo.Type.User
    val isGroup: Boolean get() = isItem && memberType == MemberInfo.Type.Group

    override fun equals(other: Any?): Boolean =
        other is SharePrivilegeCandidateInfo && kind == other.kind && name == other.name && memberType == other.memberType

    override fun hashCode(): Int = name.hashCode()

    companion object {
        @JvmStatic
        fun generateInstanceForUserSection() = SharePrivilegeCandidateInfo(Kind.UserSection, -1L, "", "", null)

        @JvmStatic
        fun generateInstanceForGroupSection() = SharePrivilegeCandidateInfo(Kind.GroupSection, -1L, "", "", null)

        @JvmStatic
        fun generateInstanceForDivider() = SharePrivilegeCandidateInfo(Kind.Divider, -1L, "", "", null)
    }
}
