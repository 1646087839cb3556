package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx.serialization's ContextDescriptor (internal there): a descriptor bound to the class it describes,
 * named after it, e.g. "kotlinx.serialization.Polymorphic<Shape>".
 */
@OptIn(ExperimentalSerializationApi::class)
class ClassBoundDescriptor(private val original: SerialDescriptor, val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is ClassBoundDescriptor && original == other.original && kClass == other.kClass

    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ClassBoundDescriptor(kClass: $kClass, original: $original)"
}
