@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package polymorphic

typealias SealedClassDescriptor = kotlinx.serialization.SealedClassSerializer<*>
