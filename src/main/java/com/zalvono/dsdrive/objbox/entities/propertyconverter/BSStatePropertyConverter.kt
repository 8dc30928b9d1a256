/*
 * Stores the state enum as its string id in ObjectBox and rebuilds it by scanning every state for
 * a matching id, returning UNKNOWN when none matches.
 */
package com.zalvono.dsdrive.objbox.entities.propertyconverter

import com.zalvono.dsdrive.objbox.entities.BSUser
import io.objectbox.converter.PropertyConverter

class BSStatePropertyConverter : PropertyConverter<BSUser.BSState, String> {

    override fun convertToDatabaseValue(entityProperty: BSUser.BSState): String {
        return entityProperty.id
    }

    override fun convertToEntityProperty(databaseValue: String): BSUser.BSState {
        return BSUser.BSState.entries.firstOrNull { it.id == databaseValue } ?: BSUser.BSState.UNKNOWN
    }
}
