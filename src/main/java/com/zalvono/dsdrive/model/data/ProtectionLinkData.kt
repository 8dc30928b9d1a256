/*
 * Holds one protection link, built from either of two response shapes. Both constructors convert
 * second-based due dates to Date and roles to SharingPermissionType. Internal shared users are
 * only filled from the second shape.
 */
package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVoV2
import com.zalvono.dsdrive.api.response.ProtectionLinkDataVo
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import java.util.Date

class ProtectionLinkData: Cloneable {
    // link's permanent id
    val permanentId: Long

    // Password protected
    var password: String

    // sharing link
    val sharingLink: String

    // url, from mangoSharingUrl for BSAdvSharingGetResponseVoV2
    val url: String?

    // permission type of the link, from role
    var permissionType: SharingPermissionType

    // expiration date
    var dueDate: Date?

    // Public sharing enabled
    var enablePublicSharing: Boolean

    // internal shared users
    val internalSharedUsers = mutableListOf<InternalSharedUser>()

    // internal enabled
    val enableInternalSharing: Boolean
        get() = this.internalSharedUsers.isNotEmpty()

    /**
     * From ProtectionLinkDataVo
     */
    constructor(protectionLinkDataVo: ProtectionLinkDataVo) {
        this.permanentId = protectionLinkDataVo.permanentId
        this.password = protectionLinkDataVo.password
        this.sharingLink = protectionLinkDataVo.sharingLink
        this.url = protectionLinkDataVo.url
        this.permissionType = SharingPermissionType.fromRole(protectionLinkDataVo.role)
        val dueDate = protectionLinkDataVo.dueDate
        // The due date arrives in seconds; 90 becomes Date(90000). Zero or negative values mean no
        // expiration.
        this.dueDate = if (dueDate > 0) Date(dueDate * 1000) else null
        // In this shape, public sharing is inferred from a non-empty link. The second constructor
        // instead takes an explicit flag.
        this.enablePublicSharing = this.sharingLink.isNotEmpty()
    }

    /**
     * From BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2
     */
    constructor(protectionLinkDataVoV2: BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2) {
        this.permanentId = protectionLinkDataVoV2.permanentId
        val publicConfig = protectionLinkDataVoV2.publicConfig
        // A missing publicConfig gives an empty password, a null role passed to fromRole, and due
        // date 0, which yields no expiration.
        this.password = publicConfig?.protectPassword ?: ""
        this.sharingLink = protectionLinkDataVoV2.sharingLink ?: ""
        this.url = protectionLinkDataVoV2.mangoSharingUrl
        this.permissionType = SharingPermissionType.fromRole(publicConfig?.role)
        val dueDate = publicConfig?.dueDate ?: 0L
        this.dueDate = if (dueDate > 0) Date(dueDate * 1000) else null
        this.enablePublicSharing = protectionLinkDataVoV2.publicSharing
        // add the internal shared users from internal permissions
        protectionLinkDataVoV2.internalPermissions.forEach {
            val name = it.name ?: ""
            val type = it.type ?: ""
            val role = SharingPermissionType.fromRole(it.role)
            this.internalSharedUsers.add(
                InternalSharedUser(
                    name = name,
                    type = type,
                    role = role,
                )
            )
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ProtectionLinkData {
        // The copy is shallow: it shares the internalSharedUsers list and the dueDate Date
        // instance with the original.
        return super.clone() as ProtectionLinkData
    }

    /**
     * enablePublicSharing is not compared, so two objects differing only in that flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ProtectionLinkData) {
            return EqualsBuilder()
                .append(dueDate, other.dueDate)
                .append(permanentId, other.permanentId)
                .append(password, other.password)
                .append(sharingLink, other.sharingLink)
                .append(url, other.url)
                .append(permissionType, other.permissionType)
                .append(internalSharedUsers, other.internalSharedUsers)
                .build()
        }
        // For any other type, this reduces to reference identity, which is false.
        return super.equals(other)
    }

    /**
     * Hashes exactly the fields equals compares, leaving out enablePublicSharing as well.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(dueDate)
            .append(permanentId)
            .append(password)
            .append(sharingLink)
            .append(url)
            .append(permissionType)
            .append(internalSharedUsers)
            .build()
    }
}
