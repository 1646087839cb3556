/*
 * Brand name and logo; both optional, so either key may be absent and decodes as null.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.Picture
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Brand(
    @SerialName("brand_name")
    val brandName: String? = null,
    @SerialName("brand_logo")
    val brandLogo: Picture? = null
) : Parcelable
