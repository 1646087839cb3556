package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The quick filters a "see all" bucket was filtered by, with the text that introduces them. */
@Parcelize
@Serializable
data class AppliedFilter(
    @SerialName("text")
    val text: String? = null,
    @SerialName("enabled_quick_filters")
    val enabledQuickFilters: List<QuickFilterNoState>? = null
) : Parcelable
