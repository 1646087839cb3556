/*
 * Carries an order's item id and name in brief form. Both are nullable, and the class is
 * Parcelable so the pair can go in a Bundle.
 */
package com.app.tgtg.model.remote.brief

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BriefItemInfo(
    @SerialName("item_id")
    val itemId: String? = null,
    @SerialName("item_name")
    val itemName: String? = null
) : Parcelable
