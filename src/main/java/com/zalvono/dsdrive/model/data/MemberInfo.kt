package com.zalvono.dsdrive.model.data

/** A member that a sharing setting or a search names: a user or a group, by name. */
data class MemberInfo(val name: String?, val type: Type) {
    enum class Type { User, Group }

    val isForUser: Boolean get() = type == Type.User

    val isForGroup: Boolean get() = type == Type.Group
}
