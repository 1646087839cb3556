/*
 * Holds an ordered list of SurveyType values that can move through kotlinx serialization as well
 * as through a Parcel. In serialization each entry goes through PopupTypeSerializer as a name
 * string; in a Parcel each entry is written as its enum name. Equality and hash depend only on the
 * list, so two configurations with the same types in the same order are equal.
 */
package app.util

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class PopupConfiguration(
    val popupOrder: List<@Serializable(with = PopupTypeSerializer::class) SurveyType>,
) : Parcelable {

    override fun describeContents() = 0

    // Written as the list size followed by the name of each type
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The size comes first so createFromParcel knows how many names to read, and writing and
        // reading must keep the same order.
        dest.writeInt(popupOrder.size)
        popupOrder.forEach { dest.writeString(it.name) }
    }

    /**
     * The text says PopupConfigurationPayload rather than the class name.
     */
    override fun toString(): String =
        "PopupConfigurationPayload(" +
            "popupOrder=" +
            "$popupOrder" +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupConfiguration) return false

        if (popupOrder != other.popupOrder) return false

        return true
    }

    override fun hashCode(): Int {
        return popupOrder.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupConfiguration> {
            override fun createFromParcel(parcel: Parcel): PopupConfiguration {
                val size = parcel.readInt()
                val popupOrder = ArrayList<SurveyType>(size)
                // Unlike the serializer, valueOf is exact and case-sensitive, so a name that is
                // not a SurveyType throws instead of becoming UNKNOWN. A size of 2, for example,
                // reads two strings.
                repeat(size) { popupOrder.add(SurveyType.valueOf(parcel.readString()!!)) }
                return PopupConfiguration(popupOrder)
            }

            override fun newArray(size: Int): Array<PopupConfiguration?> = arrayOfNulls(size)
        }
    }
}
