/*
 * One FAQ question with an optional link; it parcels and serializes only the five constructor
 * fields, and the fold state lives outside them.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class ItemDetailsFaqItem(
    @SerialName("question")
    val question: String? = null,
    @SerialName("answer")
    val answer: String? = null,
    @SerialName("event_id")
    val eventId: String? = null,
    @SerialName("link_url")
    val linkUrl: String? = null,
    @SerialName("link_text")
    val linkText: String? = null
) : Parcelable {
    /** Whether the answer is folded away on screen; every question starts folded. */
    @IgnoredOnParcel
    @Transient
    var isCollapsed: Boolean = true
}
