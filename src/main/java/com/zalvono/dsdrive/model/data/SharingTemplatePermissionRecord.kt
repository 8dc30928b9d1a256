/*
 * Pairs a member with a sharing permission type and turns the pair into a one-entry list of "set"
 * operations; the other checks read the member's flags or compare the type.
 */
package com.zalvono.dsdrive.model.data

class SharingTemplatePermissionRecord(
    private val member: MemberInfo,
    private val permissionType: SharingTemplatePermissionType
) {
    fun isForUser(): Boolean {
        return member.isForUser
    }

    fun isForGroup(): Boolean {
        return member.isForGroup
    }

    fun isForView(): Boolean {
        return permissionType == SharingTemplatePermissionType.View
    }

    fun isForEdit(): Boolean {
        return permissionType == SharingTemplatePermissionType.Edit
    }

    fun getPermissionSetting(): List<Map<String, Any>> {
        val perm = permissionType.value
        // Any member not flagged as a user is sent as "group", and a null name is sent as an empty
        // string.
        val type = if (isForUser()) "user" else "group"
        val name = member.name ?: ""
        return arrayListOf(
            mapOf(
                "op" to "set",
                "perm" to perm,
                "type" to type,
                "name" to name
            )
        )
    }

    override fun toString() = "[$member|$permissionType]"
}
