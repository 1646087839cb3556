package serialkinds

typealias SerialKinds = kotlinx.serialization.descriptors.SerialKind
