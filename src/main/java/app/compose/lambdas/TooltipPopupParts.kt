package app.compose.lambdas

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.app.tgtg.R
import theme.AppColors

/**
 * Places the tooltip at [anchor]'s position in the root, lowered by half of the tooltip's measured
 * height ([tooltipHeight]) and by [offset] pixels.
 */
class StatusContentLambda(
    private val anchor: LayoutCoordinates,
    private val tooltipHeight: MutableFloatState,
    private val offset: Float,
) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val position = anchor.localToRoot(Offset.Zero)
        return IntOffset(position.x.toInt(), position.y.toInt() + tooltipHeight.floatValue.toInt() / 2 + offset.toInt())
    }
}

/**
 * The charity home's tooltip while [show] holds: it fades in after 1.5 s and out again, and
 * reports its measured width and height into [tooltipWidth] and [tooltipHeight] for its placement.
 * [density] and [horizontalOffset] (px) are those of the screen showing it.
 */
@Composable
fun LocationPickerView(
    show: MutableState<Boolean>,
    density: Density,
    tooltipWidth: MutableFloatState,
    anchor: LayoutCoordinates,
    horizontalOffset: Float,
    tooltipHeight: MutableFloatState,
) {
    AnimatedVisibility(
        visible = show.value,
        enter = fadeIn(tween(durationMillis = 1000, delayMillis = 1500)),
        exit = fadeOut(tween(durationMillis = 1500)),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .onGloballyPositioned {
                    tooltipWidth.floatValue = it.size.width.toFloat()
                    tooltipHeight.floatValue = it.size.height.toFloat()
                }
                .background(AppColors.primary, RoundedCornerShape(12.dp))
                .padding(16.dp),
        ) {
            Text(text = stringResource(R.string.charity_home_tooltip), color = AppColors.onPrimary)
        }
    }
}
