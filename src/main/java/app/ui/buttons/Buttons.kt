/*
 * Four button composables that forward to AppButton, each fixing one ButtonKind: filled, outlined,
 * text, and filled with caller-given colours.
 */
package app.ui.buttons

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AppButton
import app.ui.components.ButtonKind
import theme.ButtonSize
import theme.ButtonVariant

/**
 * style, size and enabled are passed by position after the kind, so their order must match
 * AppButton's parameters.
 */
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    text: String,
    style: ButtonVariant = ButtonVariant.REGULAR,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = AppButton(text, onClick, modifier, ButtonKind.FILLED, style, size, enabled)

@Composable
fun BorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    style: ButtonVariant = ButtonVariant.REGULAR,
    size: ButtonSize = ButtonSize.MEDIUM,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = AppButton(text, onClick, modifier, ButtonKind.OUTLINED, style, size, enabled)

/**
 * Passes no style, size or enabled, which leaves them to AppButton's own defaults.
 */
@Composable
fun TextLinkButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    AppButton(text, onClick, modifier, ButtonKind.TEXT)

/**
 * colors is passed by name, which skips the positional style, size and enabled.
 */
@Composable
fun ColoredButton(modifier: Modifier = Modifier, text: String, colors: ButtonColors, onClick: () -> Unit) =
    AppButton(text, onClick, modifier, ButtonKind.FILLED, colors = colors)
