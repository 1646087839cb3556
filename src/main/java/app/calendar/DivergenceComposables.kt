/*
 * Wraps several calendar-screen composables in one callable object, and kind picks which one runs.
 * Kinds 0 and 1 turn the receiver into a Modifier, kind 2 draws a card, kind 3 draws a coloured
 * number and any other kind draws a text label. The value and payload fields mean something
 * different for each kind, and payload is cast without checks, so callers must pass the type that
 * kind expects.
 */
package app.calendar

import theme.AppColors
import theme.AppTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.payment.Price

/**
 * The value is a weekday index for kind 0, a map key for kind 1, a string resource id for kind 2,
 * the number shown for kind 3, and a line limit for any other kind.
 */
class DivergenceComposables(private val kind: Int, private val value: Int, private val payload: Any?) {
    
    @Composable
    operator fun invoke(receiver: Any?): Any {
        // For kinds 0 and 1 the result is a Modifier; for every other kind the call emits UI and
        // returns Unit.
        return when (kind) {
            0 -> composeModifier(receiver as Modifier)
            1 -> composeModifier(receiver as Modifier)
            2 -> CardContent()
            3 -> ButtonContent()
            else -> ButtonContent()
        }
    }
    
    @Composable
    private fun composeModifier(modifier: Modifier): Modifier {
        return when (kind) {
            0 -> {
                // The interaction source is remembered so it survives recomposition, and the null
                // indication means a tap shows no ripple; value 2, for example, toggles Wednesday,
                // because DayToggleAction adds one before calling DayOfWeek.of.
                val interactionSource = remember { MutableInteractionSource() }
                modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = DayToggleAction(payload as CharityScheduleViewModel, value)
                )
            }
            else -> {
                // Each callback replaces the map with a copy that holds this entry, so the state
                // write reaches readers, and a later position for the same key overwrites the
                // earlier one; the lambda is remembered per key and map, so it is not rebuilt on
                // every recomposition.
                @Suppress("UNCHECKED_CAST")
                val positions = payload as MutableState<Map<Int, LayoutCoordinates>>
                // Records this item's layout coordinates under its index.
                val onPositioned = remember(value, positions) {
                    { coordinates: LayoutCoordinates -> positions.value = positions.value + (value to coordinates) }
                }
                Modifier.onGloballyPositioned(onPositioned)
            }
        }
    }

    @Composable
    private fun CardContent() {
        // With a null payload the card shows only the title and the image.
        val price = payload as Price?
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(value),
                modifier = Modifier.padding(dimensionResource(2131166120)).fillMaxWidth(),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.cardTitle
            )
            Image(
                painter = painterResource(2131231145),
                contentDescription = null,
                modifier = Modifier.size(64.dp)
            )
            if (price != null) {
                // The amount goes through toInt, so any fractional part is dropped before it is
                // shown.
                Text(
                    text = price.value.toInt().toString(),
                    modifier = Modifier.padding(
                        start = dimensionResource(2131166120),
                        top = dimensionResource(2131166120),
                        end = dimensionResource(2131166120)
                    ).fillMaxWidth(),
                    color = AppColors.accent,
                    textAlign = TextAlign.Center,
                    style = AppTypography.largeNumber
                )
                Text(
                    text = price.currency,
                    modifier = Modifier.padding(
                        start = dimensionResource(2131166120),
                        end = dimensionResource(2131166120),
                        bottom = dimensionResource(2131166120)
                    ).fillMaxWidth(),
                    color = AppColors.accent,
                    textAlign = TextAlign.Center,
                    style = AppTypography.caption
                )
            }
        }
    }
    
    @Composable
    private fun ButtonContent() {
        // Kind 3 reads color.value during composition, so the number recomposes when that state
        // changes; the other branch shows payload as the label, cut off after value lines.
        when (kind) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val color = payload as State<Color>
                Text(
                    text = value.toString(),
                    style = AppTypography.largeNumber.copy(color = color.value)
                )
            }
            else -> Text(
                text = payload as String,
                textAlign = TextAlign.Center,
                maxLines = value,
                style = AppTypography.buttonLabel
            )
        }
    }
}
