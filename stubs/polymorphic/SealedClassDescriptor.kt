package polymorphic

/** kotlinx.serialization's SealedClassSerializer, typed by its serializer interface (the class itself needs an internal opt-in). */
typealias SealedClassDescriptor = kotlinx.serialization.KSerializer<*>
