@file:JvmName("a_2")

package Ed

import Hd.H_2
import Hd.f0_2
import Hd.w0_2
import kotlinx.serialization.KSerializer

/**
 * The key and value serializers are forwarded in that order, along with the constant 1.
 */
fun <K, V> a(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) = H_2(keySerializer, valueSerializer, 1)

// Wraps the serializer only when its descriptor is not already nullable
fun <T : Any> KSerializer<T>.b(): KSerializer<T?> =
    if (!descriptor.isNullable) f0_2(this) else this as KSerializer<T?>

// Only reads the shared String serializer instance; nothing is returned
fun String.Companion.c() {
    w0_2.a
}
