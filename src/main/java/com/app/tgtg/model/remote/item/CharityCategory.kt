/*
 * Wraps a donation category name in an inline value class so it cannot be mixed up with other
 * strings.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A food category of a donation, e.g. "BAKERY". */
@Parcelize
@Serializable
data class CharityCategory(
    @SerialName("name")
    val name: Name
) : Parcelable {

    /**
     * The value class is serialized as its bare string, so the "name" key holds plain text.
     */
    @Parcelize
    @Serializable
    @JvmInline
    value class Name(val value: String) : Parcelable
}
