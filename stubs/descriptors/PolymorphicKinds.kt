package descriptors

typealias PolymorphicKinds = kotlinx.serialization.descriptors.PolymorphicKind
