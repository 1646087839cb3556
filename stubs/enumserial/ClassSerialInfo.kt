package enumserial

import Hd.k0_2
import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization's EnumDescriptor: one element a constant, added in declaration order. */
class ClassSerialInfo(serialName: String, elementsCount: Int) : k0_2(serialName, elementsCount) {
    override val kind: SerialKind
        get() = SerialKind.ENUM
}
