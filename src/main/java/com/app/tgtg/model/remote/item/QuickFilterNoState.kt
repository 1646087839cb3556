/*
 * Carries a filter's id and text with no enabled state, both serializable and Parcelable.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only id and text are serialized and parcelled, because title has no backing field.
 */
@Parcelize
@Serializable
data class QuickFilterNoState(
    val id: String,
    val text: String,
) : Parcelable {
    /** The filter's label. */
    val title: String get() = text
}
