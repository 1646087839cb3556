/*
 * Draws a pill-shaped chip whose fill, border and text colour follow selected, and which is
 * clickable only when onClick is given. The chip never changes selected itself; the caller must
 * flip it in onClick for the look to change.
 */
package app.ui.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val accent = Color(0xFF00615F)

/** A rounded chip that is filled while [selected]; [onClick] (when given) toggles it. */
@Composable
fun SelectableChip(text: String, selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    val chipModifier = modifier
        .padding(4.dp)
        .semantics {
            // The semantics report the chip as a checkbox that carries its selected state.
            this.selected = selected
            role = Role.Checkbox
        }
    // 50 percent corners round each short side fully, which gives the pill shape.
    val shape = RoundedCornerShape(50)
    val color = if (selected) accent else Color.White
    val border = BorderStroke(1.dp, if (selected) accent else Color(0xFFB0B0B0))
    val label: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = if (selected) Color.White else Color(0xFF1D1D1D),
            fontSize = 14.sp,
        )
    }
    // Without onClick, the non-clickable Surface overload is used, so the chip shows its state but
    // takes no taps.
    if (onClick != null) {
        Surface(onClick = onClick, modifier = chipModifier, shape = shape, color = color, border = border, content = label)
    } else {
        Surface(modifier = chipModifier, shape = shape, color = color, border = border, content = label)
    }
}
