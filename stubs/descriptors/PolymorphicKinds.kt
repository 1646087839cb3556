package descriptors

import kotlinx.serialization.descriptors.PolymorphicKind

/** PolymorphicKind's two kinds, as the shrunk code reads them. */
object PolymorphicKinds {
    @JvmField val OPEN: PolymorphicKind = PolymorphicKind.OPEN
    @JvmField val SEALED: PolymorphicKind = PolymorphicKind.SEALED
}
