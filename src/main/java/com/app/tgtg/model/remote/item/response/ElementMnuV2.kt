/*
 * Sealed base for serializable, parcelable menu elements; each subtype exposes an optional element
 * type.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.Serializable
import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType

@Serializable
sealed class ElementMnuV2: Parcelable {
    abstract val elementType: AdapterItemType?
}
