/*
 * Holds an optional list of special rewards, read from the JSON key "rewards", and moves it
 * through JSON strings or an Android Parcel. fromJson decodes with a builder that ignores unknown
 * keys, while toJson encodes with the default Json instance. Writing and CREATOR must keep one
 * order: the presence flag, then the size, then each reward.
 */
package com.app.tgtg.model.remote.torlania.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.torlania.SpecialRewardV1
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.util.ArrayList

@Serializable
data class TorlaNiaResponseV1(
    @SerialName("rewards") val torlaNiaV1: List<SpecialRewardV1>? = null
) : Parcelable {

    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        private val json = Json { configureJson() }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TorlaNiaResponseV1> {
            override fun createFromParcel(parcel: Parcel): TorlaNiaResponseV1 {
                // A 0 flag restores null rather than an empty list, so a null list and an empty
                // list come back from the parcel as different values.
                val list: ArrayList<SpecialRewardV1>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val rewards = ArrayList<SpecialRewardV1>(size)
                    // Each reward reads from the current parcel position, so this loop must
                    // consume rewards in the same order the forEach in writeToParcel wrote them.
                    repeat(size) { rewards.add(SpecialRewardV1.CREATOR.createFromParcel(parcel)) }
                    rewards
                }
                return TorlaNiaResponseV1(list)
            }

            override fun newArray(size: Int): Array<TorlaNiaResponseV1?> = arrayOfNulls(size)
        }

        private fun JsonBuilder.configureJson() {
            ignoreUnknownKeys = true
        }

        @JvmStatic
        fun fromJson(s: String): TorlaNiaResponseV1 =
            json.decodeFromString(serializer(), s)
    }

    // A null list is written as 0; otherwise 1, the size, then each reward.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        val list = torlaNiaV1
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents() = 0
}
