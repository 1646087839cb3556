@file:JvmName("TextFieldColorsKt")

package lowered

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun colorOr(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/** Outlined text field colours from packed values (0 keeps the default), so Java adapters can ask for them with their composer. */
@Composable
fun outlinedColors(focusedBorder: Long, unfocusedBorder: Long, text: Long, container: Long, cursor: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors().copy(
        focusedTextColor = colorOr(text),
        unfocusedTextColor = colorOr(text),
        focusedContainerColor = colorOr(container),
        unfocusedContainerColor = colorOr(container),
        cursorColor = colorOr(cursor),
        focusedIndicatorColor = colorOr(focusedBorder),
        unfocusedIndicatorColor = colorOr(unfocusedBorder),
    )
