package polymorphic

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * The body of SealedClassSerializer's descriptor: kind 0 adds the "type" name and the "value" of
 * the subclasses, and takes the annotations of the sealed class.
 */
class SealedClassBuilder(private val serializer: KSerializer<*>, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Any? {
    override fun invoke(builder: ClassSerialDescriptorBuilder): Any? {
        require(kind == 0) { "No sealed descriptor body of kind $kind" }
        val source = serializer.descriptor
        builder.element("type", String.serializer().descriptor)
        builder.element("value", source.getElementDescriptor(1))
        builder.annotations = source.annotations
        return Unit
    }
}
