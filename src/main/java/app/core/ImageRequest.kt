package app.core

import kotlinx.serialization.KSerializer

/** LazyHolder's companion (the charity screens' sealed base): hands out the one serializer of the whole hierarchy. */
class ImageRequest {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<LazyHolder> = LazyHolder.cachedSerializer.value as KSerializer<LazyHolder>
}
