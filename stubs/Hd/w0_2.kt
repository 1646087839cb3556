package Hd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization.internal.StringSerializer. */
object w0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()

    /** StringSerializer.descriptor */
    @JvmField
    val b: SerialDescriptor = a.descriptor
}
