/*
 * AppButton picks a Material3 Button, OutlinedButton or TextButton according to ButtonKind. All
 * three share one label lambda and one click wrapper, so loading, icon and text look the same in
 * each. Colours come from ButtonVariant unless an explicit ButtonColors is passed. The size
 * controls the minimum height, the horizontal padding and the font size. PrimaryButton,
 * SecondaryButton and RoundedButton are fixed presets of AppButton.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import theme.ButtonSize
import theme.ButtonVariant

/**
 * Chooses which Material3 button AppButton draws and how the label is coloured and underlined.
 */
enum class ButtonKind { FILLED, OUTLINED, TEXT }

/** The app's button: filled, outlined or text-only, in a colour [variant] and [size], with an optional loading state. */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    kind: ButtonKind = ButtonKind.FILLED,
    variant: ButtonVariant = ButtonVariant.REGULAR,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: ButtonColors? = null,
    shape: Shape = RoundedCornerShape(50),
    icon: Painter? = null,
    iconDescription: String? = null,
) {
    // Only horizontal padding is set, so the vertical content padding is zero and the height comes
    // from the minimum size.
    val padding = PaddingValues(horizontal = size.horizontalPadding)
    // A minimum height rather than a fixed one, so a caller's modifier can still make the button
    // taller.
    val sized = modifier.defaultMinSize(minHeight = size.height)
    // Taps are dropped while loading, but enabled is left unchanged, so the button keeps its
    // enabled look.
    val click = { if (!isLoading) onClick() }
    val label: @Composable () -> Unit = {
        if (isLoading) {
            // The 20dp spinner replaces the icon and text. It uses the content colour on a filled
            // button and the container colour on the other kinds, which have no filled container
            // by default.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = if (kind == ButtonKind.FILLED) variant.content else variant.container)
        } else {
            // With an icon, a 20dp icon and an 8dp gap come before the text.
            if (icon != null) {
                Icon(painter = icon, contentDescription = iconDescription, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            // Only the TEXT kind underlines its label.
            Text(
                text = text,
                fontSize = size.fontSize,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                textDecoration = if (kind == ButtonKind.TEXT) TextDecoration.Underline else null,
            )
        }
    }
    when (kind) {
        // A non-null colors argument replaces the variant's container and content colours
        // entirely.
        ButtonKind.FILLED -> Button(
            onClick = click,
            modifier = sized,
            enabled = enabled,
            shape = shape,
            colors = colors ?: ButtonDefaults.buttonColors(containerColor = variant.container, contentColor = variant.content),
            contentPadding = padding,
        ) { label() }
        ButtonKind.OUTLINED -> {
            // The INVERTED variant tints the text and border with its content colour, and every
            // other variant uses its container colour.
            val tint = if (variant == ButtonVariant.INVERTED) variant.content else variant.container
            // A disabled outlined button keeps the same tint for its border, but at 40% alpha.
            OutlinedButton(
                onClick = click,
                modifier = sized,
                enabled = enabled,
                shape = shape,
                colors = colors ?: ButtonDefaults.outlinedButtonColors(contentColor = tint),
                border = BorderStroke(1.dp, if (enabled) tint else tint.copy(alpha = 0.4f)),
                contentPadding = padding,
            ) { label() }
        }
        // GREY uses its content colour. Other variants use their container colour unless it is
        // pure white, in which case they fall back to the content colour.
        ButtonKind.TEXT -> TextButton(
            onClick = click,
            modifier = sized,
            enabled = enabled,
            colors = colors ?: ButtonDefaults.textButtonColors(contentColor = if (variant == ButtonVariant.GREY) variant.content else variant.container.takeIf { it != Color.White } ?: variant.content),
            contentPadding = padding,
        ) { label() }
    }
}

/**
 * A filled button that can show the loading spinner.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    variant: ButtonVariant = ButtonVariant.REGULAR,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) = AppButton(text, onClick, modifier, ButtonKind.FILLED, variant, size, enabled, isLoading)

/**
 * An outlined button with no loading state.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    variant: ButtonVariant = ButtonVariant.REGULAR,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = AppButton(text, onClick, modifier, ButtonKind.OUTLINED, variant, size, enabled)

/**
 * A filled, regular, medium button that is always enabled. Like every preset here, it gets
 * AppButton's default 50% corner shape, which makes it pill-shaped.
 */
@Composable
fun RoundedButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    AppButton(text, onClick, modifier, ButtonKind.FILLED, ButtonVariant.REGULAR, ButtonSize.MEDIUM)
