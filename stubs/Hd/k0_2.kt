package Hd

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor under its shrunk name. The library keeps that class
 * internal, so this is a descriptor of its own: elements are added in index order with [addElement].
 */
open class k0_2(override val serialName: String, override val elementsCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(elementsCount)
    private val optional = ArrayList<Boolean>(elementsCount)
    private val descriptors = HashMap<Int, SerialDescriptor>()

    override val kind: SerialKind get() = StructureKind.CLASS

    /** The element names, in index order. */
    val e: Array<String> get() = names.toTypedArray()

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    fun setElementDescriptor(index: Int, descriptor: SerialDescriptor) {
        descriptors[index] = descriptor
    }

    /** getElementDescriptor */
    fun h(index: Int): SerialDescriptor = getElementDescriptor(index)

    override fun getElementName(index: Int): String = names[index]
    override fun getElementIndex(name: String): Int = names.indexOf(name).takeIf { it >= 0 } ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        descriptors[index] ?: throw IndexOutOfBoundsException("No descriptor for element $index of $serialName")
    override fun isElementOptional(index: Int): Boolean = optional[index]
    override fun toString(): String = names.joinToString(", ", "$serialName(", ")")
}
