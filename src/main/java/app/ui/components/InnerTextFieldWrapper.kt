/*
 * Gives a bare text field the Material 3 filled decoration, passing its value, enabled flag, line
 * mode, interaction source, optional icons and supporting text into
 * TextFieldDefaults.DecorationBox. The visual transformation is fixed to none and horizontal
 * padding to 10 dp. The container always uses default colors with no error state.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

class InnerTextFieldWrapper(
    val value: String,
    val enabled: Boolean,
    val singleLine: Boolean,
    val interactionSource: MutableInteractionSource,
    val leadingIcon: (@Composable () -> Unit)?,
    val trailingIcon: (@Composable () -> Unit)?,
    val supportingText: (@Composable () -> Unit)?,
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // The same interactionSource feeds both the decoration and the container, so focus and
        // press states update the label, icons and container indicator together.
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            contentPadding = PaddingValues(horizontal = 10.dp),
            container = {
                TextFieldDefaults.ContainerBox(
                    enabled = enabled,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.colors()
                )
            }
        )
    }
}
