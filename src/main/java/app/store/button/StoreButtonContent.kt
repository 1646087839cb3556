/*
 * Renders a pill-shaped Material 3 button whose size, padding, colours and border come from a
 * style object and from the enabled, selected and outlined flags. The style's two parts are cast
 * to dimensions and to per-state colour sets (selected, normal, disabled), each with container,
 * content and border colours. The selected flag is read from its MutableState during composition,
 * so changing it recomposes the button with the other colours. StoreButtonLabel draws the label
 * and icons from the same style.
 */
package app.store.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.i2_2
import theme.AppColors
import theme.ButtonDimensions
import theme.ButtonStateColors

@Composable
fun StoreButtonContent(
    styleConfig: i2_2,
    enabled: Boolean,
    modifier: Modifier,
    leadingIcon: Int?,
    trailingIcon: Int?,
    outlined: Boolean,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource,
    isSelected: MutableState<Boolean>,
    label: String
) {
    // Unchecked cast: if the style's first part is not a ButtonDimensions, this throws
    // ClassCastException.
    val dimensionsConfig = styleConfig.a as ButtonDimensions

    // A disabled button passes 0.dp where an enabled one passes the configured width.
    val heightModifier = if (enabled) dimensionsConfig.width else 0.dp

    val spaceModifier = d_2.a(modifier, heightModifier, dimensionsConfig.height)

    // Each side gets the wider icon padding only when an icon sits on that side. For example, a
    // leading icon with no trailing icon gives paddingWithIcon on the left and padding on the
    // right.
    val leadingPadding = if (leadingIcon == null) dimensionsConfig.padding else dimensionsConfig.paddingWithIcon
    val trailingPadding = if (trailingIcon == null) dimensionsConfig.padding else dimensionsConfig.paddingWithIcon
    val paddingValues = PaddingValues(leadingPadding, 0.dp, trailingPadding, 0.dp)

    // A 100 percent corner radius rounds both ends fully, so the button stays a pill at any
    // height.
    val roundedCornerShape = RoundedCornerShape(100)

    val styleConfig1 = styleConfig.b as ButtonStateColors

    val selected = isSelected.value

    // Disabled beats selected: a disabled button gets AppColors.Disabled even while selected.
    val containerColor = if (!enabled) {
        AppColors.Disabled
    } else if (selected) {
        styleConfig1.selected.container
    } else {
        styleConfig1.normal.container
    }

    // Depends only on selection; the colour for disabled content is passed separately below.
    val contentColor = if (selected) {
        styleConfig1.selected.content
    } else {
        styleConfig1.normal.content
    }

    val disabledContainerColor = if (!enabled) {
        AppColors.Disabled
    } else {
        styleConfig1.disabled.container
    }

    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = styleConfig1.disabled.content
    )

    // Selected state wins over the disabled border, which wins over the normal one.
    val borderColor = if (enabled) {
        if (selected) {
            styleConfig1.selected.border
        } else if (!outlined) {
            styleConfig1.disabled.border
        } else {
            styleConfig1.normal.border
        }
    } else {
        // A disabled button gets no border at all.
        null
    }

    // The 2.dp stroke is built only for a non-null colour, so a disabled button is drawn without a
    // border.
    val borderStroke = borderColor?.let { BorderStroke(2.dp, it) }
    Button(
        onClick = onClick,
        modifier = spaceModifier,
        enabled = outlined,
        shape = roundedCornerShape,
        colors = colors,
        border = borderStroke,
        contentPadding = paddingValues,
        interactionSource = interactionSource,
        content = {
            StoreButtonLabel(styleConfig, leadingIcon, label, trailingIcon)
        }
    )
}
