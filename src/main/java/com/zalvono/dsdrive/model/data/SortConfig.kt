/*
 * Holds a mutable sort key and direction and carries them through Android Bundles and Gson under
 * the same "by" and "direction" keys. The constructor is private, so instances come from the
 * companion factories; fromBundle and generateForDefault both fall back to Name ascending. The
 * is/set helpers only compare or assign one of the two fields, which equality and hashing both
 * depend on.
 */
package com.zalvono.dsdrive.model.data

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

/**
 * Keep the rule of how to sort collections.
 *
 * There are two parts of setting for sort configuration, sort by and direction respectively.
 *
 * The sort by keys:
 *
 * - [By.Name]
 * - [By.Mtime]
 * - [By.Atime]
 * - [By.Ttime]
 * - [By.Utime]
 * - [By.Type]
 * - [By.Owner]
 * - [By.Size]
 * - [By.LabelPosition]
 * - [By.None]
 * - [By.InternalSharedUserName]
 * - [By.InternalSharedCreateTime]
 * - [By.AdvSharedDueDate]
 * - [By.AdvSharedHasPassword]
 * - [By.OfflineAccessSetTime]
 */
class SortConfig private constructor(
    @SerializedName(BUNDLE_KEY__BY) var by: By,
    @SerializedName(BUNDLE_KEY__DIRECTION) var dir: Direction
) {
    /**
     * Gson and Bundle both store these constants by name, so renaming one stops older saved values
     * from being read back.
     */
    enum class By {
        Name, Mtime, Atime, Ttime, Utime, Type, Owner, Size, LabelPosition,
        None,
        InternalSharedUserName,
        InternalSharedCreateTime,
        AdvSharedDueDate, AdvSharedHasPassword,
        OfflineAccessSetTime
    }

    enum class Direction {
        ASC, DESC, None
    }

    companion object {
        /**
         * Used both as Bundle keys and as JSON field names, so changing one changes both formats.
         */
        private const val BUNDLE_KEY__BY = "by"
        private const val BUNDLE_KEY__DIRECTION = "direction"

        @JvmStatic
        fun generateForDefault() = SortConfig(By.Name, Direction.ASC)

        @JvmStatic
        fun generateForInstance(by: By, dir: Direction) = SortConfig(by, dir)

        /**
         * A null Bundle, a missing key or a value of another type falls back per field, e.g. a
         * Bundle holding only DESC yields Name, DESC.
         */
        fun fromBundle(bundle: Bundle?): SortConfig {
            val by = bundle?.getSerializable(BUNDLE_KEY__BY) as? By ?: By.Name
            val dir = bundle?.getSerializable(BUNDLE_KEY__DIRECTION) as? Direction ?: Direction.ASC
            return SortConfig(by = by, dir = dir)
        }
    }

    /**
     * Two configs are equal when key and direction both match; a non-SortConfig goes to Object
     * identity and so is unequal.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is SortConfig -> EqualsBuilder()
            .append(by, other.by)
            .append(dir, other.dir)
            .build()
        else -> super.equals(other)
    }

    /**
     * Built from the same two var fields, so a config must not be changed while it is a key in a
     * hash-based collection.
     */
    override fun hashCode(): Int = HashCodeBuilder().append(by).append(dir).build()

    /**
     * Writes both fields under the keys fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        return Bundle().also {
            it.putSerializable(BUNDLE_KEY__BY, by)
            it.putSerializable(BUNDLE_KEY__DIRECTION, dir)
        }
    }

    override fun toString() = "$by, $dir"

    //
    //==============
    //  DIRECTION
    //==============
    //
    fun isDirAsc() = dir == Direction.ASC

    fun isDirDesc() = dir == Direction.DESC

    /**
     * Direction.None has no setter and is reached only through generateForInstance or the dir
     * property.
     */
    fun setDirAsAsc() {
        dir = Direction.ASC
    }

    fun setDirAsDesc() {
        dir = Direction.DESC
    }

    //
    //==============
    //  BY
    //==============
    //
    fun isByName() = by == By.Name

    fun isByMtime() = by == By.Mtime

    fun isByAtime() = by == By.Atime

    fun isByTtime() = by == By.Ttime

    fun isByUtime() = by == By.Utime

    fun isByType() = by == By.Type

    fun isByOwner() = by == By.Owner

    fun isBySize() = by == By.Size

    fun isByLabelPosition() = by == By.LabelPosition

    fun isInternalSharedUserName() = by == By.InternalSharedUserName

    fun isInternalSharedCreateTime() = by == By.InternalSharedCreateTime

    fun isAdvSharedDueDate() = by == By.AdvSharedDueDate

    fun isAdvSharedHasPassword() = by == By.AdvSharedHasPassword

    fun isOfflineAccessSetTime() = by == By.OfflineAccessSetTime

    /**
     * LabelPosition and None have no setter and are reached only through generateForInstance or
     * the by property.
     */
    fun setByName() {
        by = By.Name
    }

    fun setByMtime() {
        by = By.Mtime
    }

    fun setByAtime() {
        by = By.Atime
    }

    fun setByOfflineAccessSetTime() {
        by = By.OfflineAccessSetTime
    }

    fun setByTtime() {
        by = By.Ttime
    }

    fun setByUtime() {
        by = By.Utime
    }

    fun setByType() {
        by = By.Type
    }

    fun setByOwner() {
        by = By.Owner
    }

    fun setBySize() {
        by = By.Size
    }

    fun setByInternalSharedUserName() {
        by = By.InternalSharedUserName
    }

    fun setByInternalSharedCreateTime() {
        by = By.InternalSharedCreateTime
    }

    fun setByAdvSharedDueDate() {
        by = By.AdvSharedDueDate
    }

    fun setByAdvSharedHasPassword() {
        by = By.AdvSharedHasPassword
    }
}
