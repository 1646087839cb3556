package sheets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a bottom sheet's body is laid out: drag handle or not, and the side padding of its content. */
data class SheetConfig(
    val showDragHandle: Boolean = true,
    val horizontalPadding: Dp = 16.dp,
)
