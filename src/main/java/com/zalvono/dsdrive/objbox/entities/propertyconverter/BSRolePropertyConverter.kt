/*
 * Maps the role enum to its string id for ObjectBox storage and back, falling back to UNKNOWN when
 * the stored value is null or matches no role's id.
 */
package com.zalvono.dsdrive.objbox.entities.propertyconverter

import com.zalvono.dsdrive.objbox.entities.BSUser
import io.objectbox.converter.PropertyConverter

class BSRolePropertyConverter : PropertyConverter<BSUser.BSRole, String> {

    override fun convertToDatabaseValue(entityProperty: BSUser.BSRole): String {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: String?): BSUser.BSRole {
        return BSUser.BSRole.entries.firstOrNull { it.id == databaseValue } ?: BSUser.BSRole.UNKNOWN
    }
}
