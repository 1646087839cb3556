/*
 * Brand and delivery flag; freeDelivery is nullable, so an absent key stays null, not false.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ManufacturerItemProperties(
    @SerialName("brand")
    val brand: Brand? = null,
    @SerialName("free_delivery")
    val freeDelivery: Boolean? = null
) : Parcelable
