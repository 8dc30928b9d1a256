package com.zalvono.dsdrive.model.data

/**
 * What a member may do with a template; value is what the server takes as its perm.
 */
enum class SharingTemplatePermissionType(val value: String) {
    View("viewer"),
    Edit("editor")
}
