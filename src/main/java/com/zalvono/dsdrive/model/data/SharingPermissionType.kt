package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.RoleVo

/**
 * What a sharing lets its members (or anyone with the link) do with a file, from the least to the
 * most; the server names each one a role.
 */
enum class SharingPermissionType(val role: String) {
    Previewer("previewer"),
    PreviewCommenter("preview_commenter"),
    Viewer("viewer"),
    Commenter("commenter"),
    Editor("editor"),
    Organizer("organizer");

    companion object {
        /** The type of the server's role name; an unknown or missing role reads as Viewer. */
        fun fromRole(role: String?): SharingPermissionType = values().firstOrNull { it.role == role } ?: Viewer

        /** The appliance's roles (viewer, editor); a missing role reads as Viewer. */
        fun fromRole(role: RoleVo?): SharingPermissionType = if (role == RoleVo.Editor) Editor else Viewer
    }
}
