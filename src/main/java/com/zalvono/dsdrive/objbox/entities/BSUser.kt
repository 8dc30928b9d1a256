/*
 * Defines the stored user record, built from the server's BSUserVo. Role and state are kept as
 * enums, and converters map them to strings in the database. The server's systemUserId is the
 * ObjectBox key, so putting a user whose systemUserId already exists replaces that record.
 */
package com.zalvono.dsdrive.objbox.entities

import com.zalvono.dsdrive.api.response.BSUserVo
import com.zalvono.dsdrive.objbox.entities.propertyconverter.BSRolePropertyConverter
import com.zalvono.dsdrive.objbox.entities.propertyconverter.BSStatePropertyConverter
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BSUser(
    var avatarUrl: String,
    var description: String,
    var displayName: String,
    var email: String,
    var id: String,
    var name: String,
    @Convert(converter = BSRolePropertyConverter::class, dbType = String::class)
    var role: BSRole,
    @Convert(converter = BSStatePropertyConverter::class, dbType = String::class)
    var state: BSState,
    var serverIndex: Int = Int.MAX_VALUE,
    @Id(assignable = true)
    var systemUserId: Long
) {
    enum class BSRole(val id: String) {
        ADMIN("admin"),
        USER("user"),
        UNKNOWN("")
    }

    enum class BSState(val id: String) {
        NORMAL("normal"),
        INVITE_EXPIRED("invite_expired"),
        INVITING("inviting"),
        TO_BE_INVITED("to_be_invited"),
        UNKNOWN("");

        /**
         * Only NORMAL returns true; every other state, UNKNOWN included, returns false.
         */
        fun isNormal() = this == NORMAL
    }

    /**
     * An empty avatarUrl counts as no avatar.
     */
    val hasAvatar: Boolean get() = avatarUrl.isNotEmpty()

    companion object {
        // The role and state strings from the response pass through new converter instances.
        // serverIndex comes from the caller, not from data.
        fun fromBSUserVo(serverIndex: Int, data: BSUserVo) = BSUser(
            avatarUrl = data.avatarUrl,
            description = data.description,
            displayName = data.displayName,
            email = data.email,
            id = data.id,
            name = data.name,
            role = BSRolePropertyConverter().convertToEntityProperty(data.role),
            state = BSStatePropertyConverter().convertToEntityProperty(data.state),
            serverIndex = serverIndex,
            systemUserId = data.systemUserId
        )
    }
}
