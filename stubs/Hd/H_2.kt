package Hd

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer

/** kotlinx.serialization's map serializers (R8 merged the linked and hash map ones; both read and write a map). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <K, V> H_2(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int): KSerializer<Map<K, V>> =
    MapSerializer(keySerializer, valueSerializer)
