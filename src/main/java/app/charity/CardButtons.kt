/*
 * Three thin wrappers around AppButton that pass on text, onClick and modifier. The first fixes a
 * filled kind and the second an outlined one, while the caller chooses the variant.
 */
package app.charity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.components.AppButton
import app.ui.components.ButtonKind
import theme.ButtonVariant

/** The charity cards' main button: filled, with an optional leading [icon]. */
@Composable
internal fun IconContent(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    variant: ButtonVariant = ButtonVariant.REGULAR,
    onClick: () -> Unit,
) {
    // icon is a drawable resource id. When it is null, no painter is loaded and AppButton receives
    // null.
    AppButton(text = text, onClick = onClick, modifier = modifier, kind = ButtonKind.FILLED, variant = variant, icon = icon?.let { painterResource(it) })
}

/** The charity cards' secondary button: outlined. */
@Composable
internal fun OutlinedIconContent(
    modifier: Modifier = Modifier,
    text: String,
    variant: ButtonVariant = ButtonVariant.REGULAR,
    onClick: () -> Unit,
) {
    AppButton(text = text, onClick = onClick, modifier = modifier, kind = ButtonKind.OUTLINED, variant = variant)
}

/**
 * No kind or variant is passed here, so AppButton's own defaults decide both.
 */
@Composable
internal fun ActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    AppButton(text = text, onClick = onClick, modifier = modifier)
}
