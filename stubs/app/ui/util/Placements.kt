// Placeable members that UiHelpers' lowered ConstraintLayout placement reaches: protected in the served
// artifact, so they are called through their compiled accessors.
package app.ui.util

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import lowered.Lowered

/** IntOffset(x, y) */
object OffsetUtils {
    @JvmStatic
    fun intOffset(x: Int, y: Int): IntOffset = IntOffset(x, y)
}

/** Placeable.apparentToRealOffset */
val Placeable.apparentOffset: IntOffset
    get() {
        val packed = Lowered.call(
            Lowered.method(Placeable::class.java, "access\$getApparentToRealOffset-nOcc-ac", Placeable::class.java), this,
        ) as Long
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

/** Placeable.placeAt(position, zIndex, layerBlock) */
fun Placeable.placeWithLayer(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope) -> Unit) {
    val packed = (position.x.toLong() shl 32) or (position.y.toLong() and 0xFFFFFFFFL)
    Lowered.call(
        Lowered.method(
            Placeable::class.java, "access\$placeAt-f8xVGno", Placeable::class.java, Long::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Function1::class.java,
        ),
        this, packed, zIndex, layerBlock,
    )
}
