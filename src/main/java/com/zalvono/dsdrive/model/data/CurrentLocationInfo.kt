/*
 * Holds where a search is scoped: a category plus a location type, a custom folder id and name,
 * and a label id. create derives it from a DataSource. toBundle and fromBundle carry it through a
 * Bundle under fixed keys, and equals and hashCode cover all five fields. Setters are private, so
 * only reset, fromBundle and create change values.
 */
package com.zalvono.dsdrive.model.data

import android.content.Context
import android.os.Bundle
import com.zalvono.dsdrive.model.data.SearchCondition.LocationType
import java.io.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

class CurrentLocationInfo : Cloneable, Serializable {
    /**
     * None is the only category that does not support a current location.
     */
    enum class CurrentLocationCategory {
        PredefinedLocation, Custom, Label, None;

        val isPredefined: Boolean
            get() = this == PredefinedLocation
        val isCustom: Boolean
            get() = this == Custom
        val isLabel: Boolean
            get() = this == Label

        fun supportCurrentLocation(): Boolean = this != None
    }

    var currentLocationCategory: CurrentLocationCategory = CurrentLocationCategory.None
        private set
    var currentLocationType: LocationType = LocationType.Any
        private set
    var customLocationId = ""
        private set
    var customLocationName = ""
        private set
    var labelId = ""
        private set

    /**
     * Sets the same defaults the property initializers already give: category None, type Any and
     * empty strings.
     */
    init {
        reset()
    }

    val isLabel: Boolean
        get() = currentLocationCategory.isLabel

    val isPredefinedLocation: Boolean
        get() = currentLocationCategory.isPredefined

    val isCustomLocation: Boolean
        get() = currentLocationCategory.isCustom

    fun reset() {
        this.currentLocationCategory = CurrentLocationCategory.None
        this.currentLocationType = LocationType.Any
        this.customLocationId = ""
        this.customLocationName = ""
        this.labelId = ""
    }

    fun supportCurrentLocation(): Boolean = this.currentLocationCategory.supportCurrentLocation()

    /**
     * Shallow copy through Object.clone; every field is an enum or a String, so the copy shares no
     * mutable state.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): CurrentLocationInfo {
        return super.clone() as CurrentLocationInfo
    }

    /**
     * An object that is not a CurrentLocationInfo goes to the base identity check and never
     * matches. The field list matches hashCode, so equal objects hash alike.
     */
    override fun equals(otherObject: Any?): Boolean {
        if (otherObject is CurrentLocationInfo) {
            return EqualsBuilder()
                .append(this.currentLocationCategory, otherObject.currentLocationCategory)
                .append(this.currentLocationType, otherObject.currentLocationType)
                .append(this.customLocationId, otherObject.customLocationId)
                .append(this.labelId, otherObject.labelId)
                .append(this.customLocationName, otherObject.customLocationName)
                .build()
        }
        return super.equals(otherObject)
    }

    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(this.currentLocationCategory)
            .append(this.currentLocationType)
            .append(this.customLocationId)
            .append(this.customLocationName)
            .append(this.labelId)
            .build()
    }

    /**
     * fromBundle reads the same five keys back.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(BUNDLE_KEY__CATEGORY, this.currentLocationCategory)
        bundle.putSerializable(BUNDLE_KEY__LOCATION_TYPE, this.currentLocationType)
        bundle.putString(BUNDLE_KEY__CUSTOM_LOCATION_ID, this.customLocationId)
        bundle.putString(BUNDLE_KEY__CUSTOM_LOCATION_NAME, this.customLocationName)
        bundle.putString(BUNDLE_KEY__LABEL_ID, this.labelId)
        return bundle
    }

    companion object {
        private const val BUNDLE_KEY__CATEGORY = "category"
        private const val BUNDLE_KEY__LOCATION_TYPE = "location_type"
        private const val BUNDLE_KEY__CUSTOM_LOCATION_ID = "custom_location_id"
        private const val BUNDLE_KEY__CUSTOM_LOCATION_NAME = "custom_location_name"
        private const val BUNDLE_KEY__LABEL_ID = "label_id"

        /**
         * Missing entries or values of the wrong type fall back to the defaults (category None,
         * type Any, empty strings), so any Bundle yields a usable object.
         */
        fun fromBundle(bundle: Bundle): CurrentLocationInfo {
            val info = CurrentLocationInfo()
            val category: CurrentLocationCategory?
            val locationTypeSerializable = bundle.getSerializable(BUNDLE_KEY__CATEGORY)
            category = if (locationTypeSerializable is CurrentLocationCategory) {
                locationTypeSerializable
            } else {
                null
            }
            info.currentLocationCategory = category ?: CurrentLocationCategory.None

            val currentLocationType: LocationType?
            val currentLocationTypeSerializable =
                bundle.getSerializable(BUNDLE_KEY__LOCATION_TYPE)
            currentLocationType = if (currentLocationTypeSerializable is LocationType) {
                currentLocationTypeSerializable
            } else {
                null
            }
            info.currentLocationType = currentLocationType ?: LocationType.Any

            info.customLocationId = bundle.getString(BUNDLE_KEY__CUSTOM_LOCATION_ID, "")
            info.customLocationName = bundle.getString(BUNDLE_KEY__CUSTOM_LOCATION_NAME, "")
            info.labelId = bundle.getString(BUNDLE_KEY__LABEL_ID, "")
            return info
        }

        /**
         * A source that does not support current location gives None and Any. Otherwise the first
         * flag that matches, in the order tested, picks the result. For example, a label source
         * gets category Label, its label id and type Any. Plex and BeeCamera sources become Custom
         * with the source folder id and the localized name of their LocationType.
         */
        fun create(
            context: Context,
            dataSource: DataSource
        ): CurrentLocationInfo {
            val info = CurrentLocationInfo()
            if (dataSource.supportCurrentLocationForSearch()) {
                info.currentLocationCategory = CurrentLocationCategory.PredefinedLocation

                info.currentLocationType = if (dataSource.isForGeneralMyDriveCurrentLocation) {
                    LocationType.MyDrive
                } else if (dataSource.isForTeamFolders) {
                    LocationType.TeamFolders
                } else if (dataSource.isForSharedWithMe) {
                    LocationType.SharedWithMe
                } else if (dataSource.isForSharedWithOthers) {
                    LocationType.SharedWithOthers
                } else if (dataSource.isForStarred) {
                    LocationType.Starred
                } else if (dataSource.isForPlex) {
                    // Plex is reported as a custom folder, not as a predefined type.
                    info.currentLocationCategory = CurrentLocationCategory.Custom

                    val folderId = dataSource.folderId
                    info.customLocationId = folderId ?: ""

                    info.customLocationName = context.getString(LocationType.Plex.displayRes)

                    LocationType.Custom
                } else if (dataSource.isForBeeCamera) {
                    info.currentLocationCategory = CurrentLocationCategory.Custom

                    val folderId = dataSource.folderId
                    info.customLocationId = folderId ?: ""

                    info.customLocationName = context.getString(LocationType.BeeCamera.displayRes)

                    LocationType.Custom
                } else if (dataSource.isForLabel) {
                    info.currentLocationCategory = CurrentLocationCategory.Label

                    val labelId = dataSource.labelId
                    info.labelId = labelId ?: ""

                    // A label keeps type Any, and the label id alone narrows the scope.
                    LocationType.Any
                } else if (dataSource.isForGroup) {
                    // A group takes its id and name from the search condition's custom location
                    // pair; without one, both stay empty.
                    info.currentLocationCategory = CurrentLocationCategory.Custom

                    dataSource.searchCondition?.customLocation?.let { customLocationPair ->
                        info.customLocationId = customLocationPair.first
                        info.customLocationName = customLocationPair.second
                    }

                    LocationType.Custom
                } else { // custom folder
                    info.currentLocationCategory = CurrentLocationCategory.Custom

                    val folderId = dataSource.folderId
                    info.customLocationId = folderId ?: ""

                    info.customLocationName = dataSource.folderName ?: ""

                    LocationType.Custom
                }
                return info
            }

            // Repeats the defaults a new object already has.
            info.currentLocationCategory = CurrentLocationCategory.None
            info.currentLocationType = LocationType.Any
            return info
        }
    }
}
