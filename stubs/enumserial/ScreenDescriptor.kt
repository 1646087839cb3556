package enumserial

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The state kotlinx.serialization's enum and object serializers (internal classes) build their
 * descriptors from: the enum's constants, a descriptor given in place of the generated one, and the
 * class annotations.
 */
class ScreenDescriptor(
    val values: Array<out Enum<*>>,
    val overriddenDescriptor: SerialDescriptor? = null,
    val annotations: List<Annotation> = emptyList(),
)
