package com.zalvono.dsdrive.model.data

/**
 * What the sharing screen shows of a file: its sharing link (older servers), the users and groups
 * it is shared with, and its link settings (null when the server has none or may not share).
 */
class FileSharingData {
    var sharingLink: String? = null
    var sharingPermissionConfig: SharingPermissionConfig? = null
    var protectionLinkData: ProtectionLinkData? = null
}
