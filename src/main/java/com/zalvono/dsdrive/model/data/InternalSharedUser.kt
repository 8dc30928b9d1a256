package com.zalvono.dsdrive.model.data

/** An appliance user a file is shared with: the account name, the member type and the role given. */
data class InternalSharedUser(val name: String, val type: String, private val role: SharingPermissionType) {
    val permissionType: SharingPermissionType get() = role
}
