package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JvmInline
value class ItemId(val value: String) : Parcelable {
    companion object {
        /** For Java callers, which can't create a value class: an ItemId boxed as an object. */
        @JvmStatic
        fun box_impl(value: String): Any = ItemId(value)
    }
}
