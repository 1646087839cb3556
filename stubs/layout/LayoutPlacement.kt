package layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import lowered.Lowered

/** Placeable.PlacementScope's place and its private motion-frame bookkeeping that placeWithLayer runs first. */
object LayoutPlacement {
    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: IntOffset) = with(scope) { placeable.place(position) }

    @JvmStatic
    fun beginLayerPlacement(scope: Placeable.PlacementScope, placeable: Placeable) {
        Lowered.call(
            Lowered.method(
                Placeable.PlacementScope::class.java, "access\$handleMotionFrameOfReferencePlacement",
                Placeable.PlacementScope::class.java, Placeable::class.java,
            ),
            scope, placeable,
        )
    }
}
