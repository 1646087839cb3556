/*
 * Maps SurveyType to and from its enum name as a plain string. Decoding matches names regardless
 * of case, so "unknown" and "UNKNOWN" both give UNKNOWN. Any unmatched string also becomes
 * UNKNOWN, as does an IllegalArgumentException from decodeString. Encoding writes the exact name.
 */
package app.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PopupTypeSerializer : KSerializer<SurveyType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PopupType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): SurveyType {
        return try {
            val value = decoder.decodeString()
            SurveyType.entries.find { it.name.equals(value, ignoreCase = true) }
                ?: SurveyType.UNKNOWN
        } catch (e: IllegalArgumentException) {
            SurveyType.UNKNOWN
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: SurveyType,
    ) {
        encoder.encodeString(value.name)
    }
}
