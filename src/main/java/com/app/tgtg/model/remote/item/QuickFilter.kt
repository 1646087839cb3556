/*
 * Holds a filter's id, text and enabled flag, both kotlinx-serializable and Parcelable for passing
 * between Android components.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class QuickFilter(
    val id: String,
    val text: String,
    val enabled: Boolean
) : Parcelable
