package input

import androidx.compose.runtime.MutableState

/** A text input: the text typed so far, its hint, and what happens when it is submitted. */
class InputSource(
    val text: MutableState<String>,
    val hint: String,
    val onSubmit: (String) -> Unit,
)
