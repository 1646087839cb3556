/*
 * Holds a category card that kotlinx.serialization decodes and that Android can pass as a
 * Parcelable, with only id required.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.Picture
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CategoryCard(
    val title: String?,
    val body: String?,
    val action: String?,
    @SerialName("action_data")
    val actionData: String?,
    val id: String,
    @SerialName("image")
    val categoryImage: Picture?
) : Parcelable
