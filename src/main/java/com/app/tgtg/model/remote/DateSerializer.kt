/*
 * Lets kotlinx.serialization read and write Date fields as text, by way of java.time.Instant.
 */
package com.app.tgtg.model.remote

import java.time.Instant
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A [Date] as an ISO-8601 instant such as "2024-05-01T10:00:00Z". */
object DateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.app.tgtg.model.remote.DateSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        // Instant.toString always writes UTC with a Z and adds fraction digits only when they are
        // non-zero, e.g. 10:00:00.250Z.
        encoder.encodeString(value.toInstant().toString())
    }

    /**
     * Instant.parse throws on text that is not an instant, which fails the whole decode. Date
     * keeps only milliseconds.
     */
    override fun deserialize(decoder: Decoder): Date = Date.from(Instant.parse(decoder.decodeString()))
}
