/*
 * Wraps an optional ProtectionLinkData and exposes sharing state as flags and properties. Getters
 * fall back to defaults when no data is present, and every setter and enable/disable call quietly
 * does nothing in that case. Cloning copies the wrapped data so that edits to a copy do not reach
 * the original, and equals/hashCode let two configs be compared, for example an edited copy
 * against the one it came from.
 */
package com.zalvono.dsdrive.model.data

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import java.util.Date

/**
 * Protection link config wrapping a ProtectionLinkData and its internal shared users.
 */
class ProtectionLinkConfig : Cloneable {

    // for internal shared users
    var internalSharedUsers: List<InternalSharedUser> = ArrayList()

    // internal protection link data
    var protectionLinkData: ProtectionLinkData? = null
        private set

    /**
     * Empty protection link config without link data
     */
    constructor()

    /**
     * The internal shared users list is the very list held by the data object, not a copy.
     */
    constructor(data: ProtectionLinkData) {
        this.protectionLinkData = data
        this.internalSharedUsers = data.internalSharedUsers
    }

    val isPublicSharingEnabled get() = protectionLinkData?.enablePublicSharing ?: false

    /**
     * Because the password setter stores null as "", setting null turns this flag off.
     */
    val isPasswordProtectionEnabled get() = protectionLinkData?.password?.isNotEmpty() ?: false

    val isExpirationProtectionEnabled get() = protectionLinkData?.dueDate != null

    fun enablePublicSharing() {
        protectionLinkData?.enablePublicSharing = true
    }

    /**
     * After this call, both the password and the expiration flags report false. The sharing link
     * and the internal users are left as they are.
     */
    fun disablePublicSharing() {
        // clear the protection data (keep the sharing link data) when public sharing is disabled
        protectionLinkData?.apply {
            enablePublicSharing = false
            password = ""
            dueDate = null
        }
    }

    fun isInternalSharingEnabled() = protectionLinkData?.enableInternalSharing ?: false

    /**
     * Never yields null despite its type: missing data or a missing password reads as "".
     */
    var password: String?
        get() = protectionLinkData?.password ?: ""
        set(value) { protectionLinkData?.password = value ?: "" }

    var expirationDate: Date?
        get() = protectionLinkData?.dueDate
        set(value) { protectionLinkData?.dueDate = value }

    /**
     * With no data the link reads as Viewer, but assigning a type then has no effect.
     */
    var type: SharingPermissionType
        get() = protectionLinkData?.permissionType ?: SharingPermissionType.Viewer
        set(value) { protectionLinkData?.permissionType = value }

    val sharingLink: String
        get() = protectionLinkData?.sharingLink ?: ""

    val protectionLinkURL: String
        get() = protectionLinkData?.url ?: ""

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ProtectionLinkConfig {
        // super.clone() is a shallow copy, so the data is replaced by its own clone;
        // internalSharedUsers still refers to the same list in both configs.
        val config = super.clone() as ProtectionLinkConfig
        config.protectionLinkData = protectionLinkData?.clone()
        return config
    }

    /**
     * The three flags are derived from the data, so they mostly matter when both sides have null
     * data. In that case all flags are false and equality rests on internalSharedUsers.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ProtectionLinkConfig) {
            return EqualsBuilder()
                .append(protectionLinkData, other.protectionLinkData)
                .append(isPublicSharingEnabled, other.isPublicSharingEnabled)
                .append(isPasswordProtectionEnabled, other.isPasswordProtectionEnabled)
                .append(isExpirationProtectionEnabled, other.isExpirationProtectionEnabled)
                .append(internalSharedUsers, other.internalSharedUsers)
                .build()
        }
        return false
    }

    /**
     * Uses the same fields as equals, so equal configs hash alike.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(this.isPublicSharingEnabled)
            .append(this.isPasswordProtectionEnabled)
            .append(this.isExpirationProtectionEnabled)
            .append(protectionLinkData)
            .append(internalSharedUsers)
            .build()
    }
}
