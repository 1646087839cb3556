package app.ui.itemdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A chip showing [text], filled while [checked]; clicks are handled by the caller's [modifier]. */
@Composable
fun SelectableChip(modifier: Modifier = Modifier, text: String, checked: Boolean) =
    app.ui.chips.SelectableChip(text = text, selected = checked, onClick = null, modifier = modifier)
