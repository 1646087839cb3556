package app.address2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A thin full-width line between the sections of a sheet, in [color]. */
@Composable
fun SectionDivider(color: Color) {
    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = color)
}
