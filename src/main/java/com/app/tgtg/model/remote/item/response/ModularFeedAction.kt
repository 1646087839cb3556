/*
 * Holds one feed action decoded from the JSON keys type, text and data, and is Parcelable so
 * Android components can pass it along.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.ActionType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent from the JSON, type becomes ActionType.QUERY, text null and data an empty
 * string.
 */
@Serializable
@Parcelize
data class ModularFeedAction(
    @SerialName("type")
    val actionType: ActionType? = ActionType.QUERY,
    @SerialName("text")
    val actionText: String? = null,
    @SerialName("data")
    val actionData: String = ""
) : Parcelable
