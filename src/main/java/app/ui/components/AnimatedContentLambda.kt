/*
 * Draws a tooltip-like card: a rounded rectangle with a triangular arrow on its top edge, wrapping
 * the ButtonComposable content. On each global positioning pass, the card writes its measured
 * width into contentSize and its height into scrollOffset. Composition reads contentSize to place
 * the arrow at fraction of that width, so a new width causes a recomposition and a rebuilt shape.
 * The arrow's position therefore follows the width reported by the previous layout pass.
 */
package app.ui.components

import theme.AppColors
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class AnimatedContentLambda(
    val density: Density,
    val contentSize: MutableIntState,
    val fraction: Float,
    val scrollOffset: MutableIntState,
    val minWidth: Int?,
    val maxWidth: Int?,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val shape: TextStyleHolder?,
    val border: TextStyleHolder?
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // Remembered without keys, so the same callback instance is kept across recompositions and
        // keeps the state objects captured at first composition.
        val onPositioned = remember<(LayoutCoordinates) -> Unit> {
            { coordinates ->
                contentSize.intValue = coordinates.size.width
                scrollOffset.intValue = coordinates.size.height
            }
        }
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 0.dp)
            .onGloballyPositioned(onPositioned)
        val colors = CardDefaults.cardColors(containerColor = AppColors.tooltipContainer)
        val elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)

        // Rounded card with an arrow on top, placed at the given fraction of the measured size
        val arrowOffset = contentSize.intValue * fraction
        // All shape geometry is in pixels converted through density; for example, at density 2.0
        // the corners are 24 px, and the arrow is 64 px wide and 32 px tall.
        val cornerRadius = with(density) { 12.dp.toPx() }
        val arrowWidth = with(density) { 32.dp.toPx() }
        val arrowHeight = with(density) { 16.dp.toPx() }
        // The round rect starts arrowHeight below the top, which leaves a strip for the triangle;
        // its base lies on the rect's top edge, centred on arrowOffset, with the tip at y = 0. For
        // example, with width 400, fraction 0.25 and a 64 px arrow, the base runs from x 68 to 132
        // and the tip is at (100, 0).
        val bubbleShape = GenericShape { size, _ ->
            addRoundRect(
                RoundRect(
                    rect = Rect(0f, arrowHeight, size.width, size.height),
                    cornerRadius = CornerRadius(cornerRadius)
                )
            )
            moveTo(arrowOffset - arrowWidth / 2, arrowHeight)
            lineTo(arrowOffset, 0f)
            lineTo(arrowOffset + arrowWidth / 2, arrowHeight)
            close()
        }

        Card(
            modifier = modifier,
            shape = bubbleShape,
            colors = colors,
            elevation = elevation
        ) {
            ButtonComposable(minWidth, maxWidth, enabled, onClick, shape, border)
        }
    }
}
