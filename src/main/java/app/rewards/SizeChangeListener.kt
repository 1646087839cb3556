/*
 * Converts a layout's measured pixel height to Dp with the given density and stores it in shared
 * state, so readers of that state recompose with it.
 */
package app.rewards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeChangeListener(
    val present: Int,
    private val height: MutableState<Dp>,
    private val density: Density,
) : (LayoutCoordinates) -> Unit {

    constructor(density: Density, height: MutableState<Dp>) : this(0, height, density)

    override fun invoke(coordinates: LayoutCoordinates) {
        val px = with(density) { coordinates.size.height.toDp() }
        height.value = px
    }
    
}
