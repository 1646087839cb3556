package serializers

import kotlinx.serialization.KSerializer

/** kotlinx.serialization's TripleSerializer (internal): the serializers of the three components. */
class SerializerHolder(
    val first: KSerializer<*>?,
    val second: KSerializer<*>?,
    val third: KSerializer<*>?,
)
