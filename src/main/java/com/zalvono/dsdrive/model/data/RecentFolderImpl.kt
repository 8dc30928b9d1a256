/*
 * Records a folder visit as a file id plus a timestamp, stored through MicroOrm columns.
 */
package com.zalvono.dsdrive.model.data

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.chalup.microorm.annotations.Column

// fields are mapped to database columns by MicroOrm
class RecentFolderImpl(
    @field:Column("file_id")
    val fileId: String
) {
    /**
     * Defaults to the creation time in epoch milliseconds.
     */
    @field:Column("time")
    var time = System.currentTimeMillis()

    /**
     * Only fileId is compared. Two visits to the same folder at different times are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RecentFolderImpl) {
            return EqualsBuilder()
                .append(fileId, other.fileId)
                .build()
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(fileId)
            .build()
    }
}
