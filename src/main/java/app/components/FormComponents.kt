package app.components

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.components.AppButton
import app.ui.components.ButtonKind

/** The app's filled button. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    AppButton(text = text, onClick = onClick, modifier = modifier, kind = ButtonKind.FILLED)
}

/** The app's outlined button, for the less important of two choices. */
@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    AppButton(text = text, onClick = onClick, modifier = modifier, kind = ButtonKind.OUTLINED)
}

/** A one-line text field that starts with [text]; every edit goes to [onValueChange]. */
@Composable
fun InputField(modifier: Modifier = Modifier, text: String, onValueChange: (String) -> Unit) {
    var value by remember { mutableStateOf(text) }
    OutlinedTextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange(it)
        },
        modifier = modifier,
        singleLine = true,
    )
}
