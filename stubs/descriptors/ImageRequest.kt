package descriptors

import kotlinx.serialization.descriptors.SerialKind

/** SerialKind.CONTEXTUAL under its shrunk name. */
object ImageRequest {
    @JvmField
    val instance: SerialKind = SerialKind.CONTEXTUAL
}
