/*
 * Gives a city guide entry, read from JSON through the snake_case keys, that can also travel
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: two strings, the north-west and south-east GeoLocation
 * corners, then the picture URL.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.mapService.GeoLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityGuide(
    @SerialName("city_name_translated") val city: String,
    @SerialName("city_name") val cityNameInEnglish: String,
    @SerialName("north_west_location") val northWestLocation: GeoLocation,
    @SerialName("south_east_location") val southEastLocation: GeoLocation,
    @SerialName("picture_url") val pictureUrl: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(cityNameInEnglish)
        // Each corner is written through GeoLocation's own writer with no null marker, so
        // createFromParcel must read both straight after the two names, through
        // GeoLocation.CREATOR.
        northWestLocation.writeToParcel(parcel, flags)
        southEastLocation.writeToParcel(parcel, flags)
        parcel.writeString(pictureUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityGuide> = Creator()
    }

    class Creator : Parcelable.Creator<CityGuide> {
        override fun createFromParcel(parcel: Parcel): CityGuide {
            // The !! reads rely on the writer having stored non-null strings, which the non-null
            // property types ensure for parcels made by writeToParcel.
            return CityGuide(
                city = parcel.readString()!!,
                cityNameInEnglish = parcel.readString()!!,
                northWestLocation = GeoLocation.CREATOR.createFromParcel(parcel),
                southEastLocation = GeoLocation.CREATOR.createFromParcel(parcel),
                pictureUrl = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CityGuide?> {
            return arrayOfNulls(size)
        }
    }
}
