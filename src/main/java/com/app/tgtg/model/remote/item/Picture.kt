package com.app.tgtg.model.remote.item

import android.os.Parcelable
import java.util.Objects
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so JSON lacking either key still decodes. The serial names map the
 * snake_case keys.
 */
@Parcelize
@Serializable
data class Picture(
    @SerialName("current_url")
    val currentUrl: String? = null,
    @SerialName("picture_id")
    val pictureId: String? = null
) : Parcelable {

    /**
     * Returns true only if displayed properties are equal.
     * Equality of the object is based on equality of all its properties,
     * while this only compares the properties that affect how it is displayed.
     */
    fun displayedParametersAreEqual(o: Any): Boolean = when {
        // When both objects in memory are same, we surely know that their views display is same too
        this === o -> true
        // If `o` is not same instance, it should be also a [Picture] to be compared
        o is Picture
        -> {
            // We compare the [Picture] properties we want to compare for views display
            currentUrl == o.currentUrl
        }
        // if o is not same instance and is not also a [Picture], it means they are not equal
        else -> false
    }

    /**
     * Hashes the same two fields the generated equals compares. Both are vars, so changing one
     * alters the hash of an instance already stored in a hash set or map.
     */
    override fun hashCode(): Int = Objects.hash(currentUrl, pictureId)
}
