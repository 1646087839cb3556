package serialkinds

import kotlinx.serialization.descriptors.SerialKind

/** SerialKind's kinds, as the shrunk code reads them. */
object SerialKinds {
    @JvmField
    val ENUM: SerialKind = SerialKind.ENUM
}
