/*
 * Holds an optional title and a mutable badge list, which starts empty when the JSON omits it.
 */
package com.app.tgtg.model.remote.badge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BadgeCollection(
    val title: String? = null,
    var badges: MutableList<Badge> = mutableListOf()
) : Parcelable
