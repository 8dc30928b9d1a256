package com.zalvono.dsdrive.model.data

/** One user or group that a file is shared with, and what they may do with it. */
data class SharingPermissionRecord(val member: MemberInfo, val permissionType: SharingPermissionType) {
    val name: String get() = member.name ?: ""
}
