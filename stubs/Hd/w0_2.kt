package Hd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization.internal.StringSerializer. */
object w0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
