/*
 * Converts StoredCreditCard to and from any kotlinx.serialization format by hand, in the shape the
 * serialization plugin generates. The descriptor declares two required elements, method at index 0
 * and showZipcode at index 1. Both deserialize and serialize address these elements by index,
 * through the serializers listed in childSerializers. Decoding accepts the elements in whatever
 * order the decoder reports them and records each one in a bit mask. It builds the object only
 * once both bits are set, and encoding writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.checkout.payment

import com.adyen.checkout.components.core.StoredPaymentMethod
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StoredCreditCardSerializer:
  GeneratedSerializer<StoredCreditCard> {
  /**
   * Both elements are marked not optional, so if either name is absent from the input it is
   * reported as missing rather than given a default.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.app.tgtg.activities.checkout.PaymentProviderAndOperations.Adyen.StoredCreditCard",
      this,
      2
    ).apply {
      addElement("method", false)
      addElement("showZipcode", false)
    }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      StoredCreditCard.childSerializers[0],
      Boolean.serializer()
    )

  override fun deserialize(decoder: Decoder): StoredCreditCard {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    var localMethod: StoredPaymentMethod? = null
    var showZipcode = false
    // Bit mask of the elements that were read
    var seen = 0
    // Stays true until the decoder returns DECODE_DONE; any index other than 0 or 1 stops decoding
    // with UnknownFieldException.
    var decodeDone = true
    while (decodeDone) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> decodeDone = false
        0 -> {
          // Passing the value read so far as the previous value means a repeated method element is
          // decoded against what was already read.
          localMethod = composite.decodeSerializableElement(descriptor, 0, childSerializers()[0], localMethod) as StoredPaymentMethod?
          seen = seen or 1
        }
        1 -> {
          showZipcode = composite.decodeBooleanElement(descriptor, 1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Example: input with only showZipcode gives seen = 2, and 2 and 3 = 2, which is not 3, so the
    // missing-field error reports method.
    if (seen and 3 != 3) {
      throwMissingFieldException(seen, 3, descriptor)
    }
    return StoredCreditCard(localMethod!!, showZipcode = showZipcode)
  }

  @Suppress("UNCHECKED_CAST")
  override fun serialize(encoder: Encoder, value: StoredCreditCard) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeSerializableElement(descriptor, 0, childSerializers()[0] as KSerializer<StoredPaymentMethod>, value.method)
    composite.encodeBooleanElement(descriptor, 1, value.showZipcode)
    composite.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> =
    emptyArray()
}
