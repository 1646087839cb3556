/*
 * Draws a fixed-size grey rounded box to stand in for a list row while loading.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A grey card standing in for a list row while the list loads. */
@Composable
fun ListPlaceholder(modifier: Modifier = Modifier) {
    // The padding comes before height, so the grey box is 96dp tall inside an 8dp top and bottom
    // margin (112dp in total). Because background is applied last, it paints only inside the
    // margins.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(96.dp)
            .background(Color(0xFFEDEDED), RoundedCornerShape(12.dp)),
    )
}
