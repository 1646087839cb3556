package serializers

typealias PolymorphicClassHolder = kotlinx.serialization.PolymorphicSerializer<*>
