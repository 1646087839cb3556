/*
 * Hand-written serializer that treats PaymentDeclined as a one-field structure holding a nullable
 * but required reason. The descriptor and childSerializers both define element 0. Serialize writes
 * that element, while deserialize reads elements until the decoder reports done and records each
 * field it sees in a bit mask. The file-level suppression lets the object implement the
 * library-internal GeneratedSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.payment

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object FailedSerializer : GeneratedSerializer<PaymentDeclined> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Fail.Failed") {
            // Because isOptional is false, a missing reason is an error that is checked after
            // decoding, yet null is still an accepted value.
            element("reason", String.serializer().nullable.descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer().nullable)

    override fun serialize(encoder: Encoder, value: PaymentDeclined) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.reason)
    }

    override fun deserialize(decoder: Decoder): PaymentDeclined = decoder.decodeStructure(descriptor) {

        // Bit 0 is set once reason is read, so {} leaves 0 and throws MissingFieldException, while
        // {"reason":null} gives 1 and PaymentDeclined(null).
        var bitMask = 0

        var reason : String? = null

        // This is never reassigned, so the loop ends only through the break on DECODE_DONE or an
        // exception.
        val end = false

        do {
            // Any index other than 0 throws UnknownFieldException.
            when(val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    reason = decodeNullableSerializableElement(descriptor, 0, String.serializer(), reason)
                    bitMask = bitMask or 1
                }
                else -> throw UnknownFieldException(i)
            }
        } while (!end)

        // "reason" is required even though its value may be null
        if ((bitMask and 1) != 1) {
            throw MissingFieldException("reason", descriptor.serialName)
        }

        PaymentDeclined(reason)
    }
}
