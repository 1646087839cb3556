/*
 * Allergen notice with title, description and link; every field is optional, so any missing key
 * decodes as null, and it can travel in a Parcel.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AllergensInfo(
    @SerialName("title")
    val title: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("url")
    val url: String? = null
) : Parcelable
