/*
 * Holds one store reward as the server sends it, and converts it to and from JSON and Android
 * Parcels. JSON decoding uses a companion Json that skips unknown keys, while toJson encodes with
 * the default Json instance. For Parcels, writeToParcel and CREATOR work as a pair. The two ids go
 * first through their own parcel code, then ten strings in field order, and createFromParcel reads
 * them back in that same order.
 */
package com.app.tgtg.model.remote.torlania

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.RewardId
import com.app.tgtg.model.remote.StoreId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class SpecialRewardV1(
    @SerialName("reward_id")
    val id: RewardId,
    @SerialName("store_id")
    val storeId: StoreId,
    val status: String,
    @SerialName("expiration_date_utc")
    val expirationDate: String,
    @SerialName("redeemed_at_utc")
    val redeemDate: String? = null,
    @SerialName("store_logo_url")
    val storeLogoUrl: String? = null,
    @SerialName("store_name")
    val storeName: String,
    @SerialName("store_address")
    val storeAddress: String,
    @SerialName("reward_text_first_part")
    val rewardTextFirstPart: String,
    @SerialName("reward_text_second_part")
    val rewardTextSecondPart: String,
    @SerialName("reward_full_text")
    val rewardFullText: String,
    @SerialName("terms_url")
    val termsUrl: String
) : Parcelable {

    // Encodes with the default Json instance, not the lenient one used for decoding
    fun toJson(): String =
        Json.encodeToString(serializer(), this)

    companion object {
        // Unknown keys in server JSON are skipped instead of causing a failure, but a missing
        // required key such as store_name still makes decoding throw.
        private val json = Json {
            ignoreUnknownKeys = true
        }

        @JvmStatic
        fun fromJson(s: String): SpecialRewardV1 =
            json.decodeFromString<SpecialRewardV1>(s)

        @JvmField
        val CREATOR: Parcelable.Creator<SpecialRewardV1> = object :
            Parcelable.Creator<SpecialRewardV1> {
            // Values are read by position, so the argument order must match writeToParcel exactly.
            // Only the redeem date and the logo URL may come back null, and a null in any other
            // string throws at its !!.
            override fun createFromParcel(`in`: Parcel) = SpecialRewardV1(
                RewardId.CREATOR.createFromParcel(`in`),
                kotlinx.parcelize.parcelableCreator<StoreId>().createFromParcel(`in`),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString(),
                `in`.readString(),
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
            )

            override fun newArray(count: Int) = arrayOfNulls<SpecialRewardV1>(count)
        }
    }

    override fun describeContents() = 0

    /**
     * A new field must be written here at the same position it is read in createFromParcel, or
     * every later value shifts into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        storeId.writeToParcel(dest, flags)
        dest.writeString(status)
        dest.writeString(expirationDate)
        dest.writeString(redeemDate)
        dest.writeString(storeLogoUrl)
        dest.writeString(storeName)
        dest.writeString(storeAddress)
        dest.writeString(rewardTextFirstPart)
        dest.writeString(rewardTextSecondPart)
        dest.writeString(rewardFullText)
        dest.writeString(termsUrl)
    }
}
