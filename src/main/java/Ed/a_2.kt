@file:JvmName("a_2")

package Ed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer

/**
 * The key and value serializers are forwarded in that order.
 */
fun <K, V> a(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>) = MapSerializer(keySerializer, valueSerializer)

// Wraps the serializer only when its descriptor is not already nullable
fun <T : Any> KSerializer<T>.b(): KSerializer<T?> =
    if (!descriptor.isNullable) nullable else this as KSerializer<T?>

// Only reads the shared String serializer instance; nothing is returned
fun String.Companion.c() {
    String.serializer()
}
