/*
 * Carries an optional title and a required id, serializable to JSON and passable between Android
 * components as a Parcelable.
 */
package com.app.tgtg.model.remote.manufacturer.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ModularFeedNavigationHolder(
    val title: String?,
    val id: String
) : Parcelable
