/*
 * Reads and writes a nullable CancelOrderState as its enum name string, so both a JSON null and a
 * name with no matching entry decode to null rather than failing.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Reads the cancel result by name; a name the app does not know reads as null. */
@OptIn(ExperimentalSerializationApi::class)
object CancelOrderErrorStateSerializer : KSerializer<CancelOrderState?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.app.tgtg.model.remote.order.CancelOrderState", PrimitiveKind.STRING).nullable

    override fun deserialize(decoder: Decoder): CancelOrderState? {
        // A null token is consumed and returned as null before any string is read.
        if (!decoder.decodeNotNullMark()) return decoder.decodeNull()
        val name = decoder.decodeString()
        // The match is exact and case-sensitive: "ALREADY_CANCELLED" gives that entry, while
        // "already_cancelled" or "REFUNDED" gives null.
        return CancelOrderState.entries.firstOrNull { it.name == name }
    }

    override fun serialize(encoder: Encoder, value: CancelOrderState?) {
        if (value == null) encoder.encodeNull() else encoder.encodeString(value.name)
    }
}
