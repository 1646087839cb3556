package P6

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A voucher's name line; a voucher without a name shows an empty line. */
@Composable
internal fun Text(text: String?, color: Color, style: TextStyle) {
    androidx.compose.material3.Text(text = text.orEmpty(), color = color, style = style)
}
