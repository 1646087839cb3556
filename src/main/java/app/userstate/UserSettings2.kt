/*
 * Holds the user's mutable settings, every field nullable and null by default, plus alias
 * properties for the location picker. The aliases share storage: lastDistance and selectedDistance
 * both read and write dynamicLocationPickerRadius, and lastZoom reads and writes zoomLevel.
 */
package app.userstate

import app.location.LatLngPoint
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.UserId
import com.app.tgtg.model.remote.item.LatLngInfo

/**
 * As a data class, equals, hashCode and copy cover only these constructor fields, so the aliases
 * add no state. copy is shallow, so a copied instance shares the same filter and mapLocation
 * objects.
 */
data class UserSettings2(
    var calendarPermissionPermanentlyDenied: Boolean? = null,
    var c2cAlwaysOnCardInitialDate: String? = null,
    var dynamicLocationPickerRadius: Double? = null,
    var favoritesChangedForDiscover: Boolean? = null,
    var filter: SearchFilter? = null,
    var hasOrderToolTipBeenSeen: Boolean? = null,
    var isBusinessMode: Boolean? = null,
    var mapLocation: LatLngPoint? = null,
    var pushToken: String? = null,
    var searchMode: String? = null,
    var timeSkew: Long? = null,
    var userId: UserId? = null,
    var userLocation: LatLngInfo? = null,
    var userLocationName: String? = null,
    var zoomLevel: Float? = null,
) {
    /** The radius last picked in the location picker, in km: [dynamicLocationPickerRadius]. */
    var lastDistance: Double?
        get() = dynamicLocationPickerRadius
        set(value) {
            // Setting lastDistance also changes selectedDistance: after lastDistance = 5.0,
            // selectedDistance reads 5.0.
            dynamicLocationPickerRadius = value
        }

    /** The radius picked in the location picker, in km: [dynamicLocationPickerRadius]. */
    var selectedDistance: Double?
        get() = dynamicLocationPickerRadius
        set(value) {
            dynamicLocationPickerRadius = value
        }

    /** The map zoom last picked in the location picker: [zoomLevel]. */
    var lastZoom: Float?
        get() = zoomLevel
        set(value) {
            zoomLevel = value
        }

    /**
     * Lists exactly the constructor fields in declaration order; the alias properties are left out
     * because they hold no value of their own.
     */
    override fun toString(): String =
        "UserSettings2(calendarPermissionPermanentlyDenied=$calendarPermissionPermanentlyDenied" +
            ", c2cAlwaysOnCardInitialDate=$c2cAlwaysOnCardInitialDate" +
            ", dynamicLocationPickerRadius=$dynamicLocationPickerRadius" +
            ", favoritesChangedForDiscover=$favoritesChangedForDiscover" +
            ", filter=$filter" +
            ", hasOrderToolTipBeenSeen=$hasOrderToolTipBeenSeen" +
            ", isBusinessMode=$isBusinessMode" +
            ", mapLocation=$mapLocation" +
            ", pushToken=$pushToken" +
            ", searchMode=$searchMode" +
            ", timeSkew=$timeSkew" +
            ", userId=$userId" +
            ", userLocation=$userLocation" +
            ", userLocationName=$userLocationName" +
            ", zoomLevel=$zoomLevel)"
}
