/*
 * Shows a Compose Popup positioned from the given layout coordinates. It converts 40dp and 12dp to
 * pixels with the current density. Two remembered float states hold the popup's X and Y values;
 * they start at 0 and survive recomposition. The X state and the 12dp value go to the position
 * provider, and both states plus the 40dp value go to the popup content.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

object TooltipPopup {
    @JvmStatic
    @Composable
    fun showPopup(show:MutableState<Boolean>, coordinates: LayoutCoordinates, onDismissReq:() -> Unit) {
        val density = LocalDensity.current
        val dp40 = with(density){ 40.dp.toPx() }
        val dp12 = with(density){ 12.dp.toPx() }

        val popupPositionY = remember { mutableFloatStateOf(0f)}
        val popupPositionX = remember { mutableFloatStateOf(0f) }
        val popupWidth = StatusContentLambda(coordinates,popupPositionX,dp12)

        Popup(
            popupPositionProvider = popupWidth,
            onDismissRequest = {onDismissReq()}){
            LocationPickerView(show,density,popupPositionY,coordinates,dp40,popupPositionX)
        }
    }
}
