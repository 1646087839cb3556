/*
 * Builds a bottom sheet's header row: a pill-shaped label read from a string resource at the
 * start, and a close button pushed to the end by a flexible spacer.
 */
package app.ui.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The top row of a bottom sheet: an optional status bubble (a string resource) and a close button. */
@Composable
fun SheetHeader(modifier: Modifier = Modifier, bubbleText: Int? = null, onCloseClick: () -> Unit) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // 0 is treated like null, so stringResource is never called with it and no bubble is
        // drawn.
        if (bubbleText != null && bubbleText != 0) {
            // RoundedCornerShape(50) rounds by half the height, giving pill ends; the background
            // comes before the padding, so it covers the padded area.
            Box(
                modifier = Modifier
                    .background(Color(0xFFE6F0EF), RoundedCornerShape(50))
                    .padding(horizontal = 12.dp, vertical = 4.dp),
            ) {
                Text(stringResource(bubbleText), color = Color(0xFF00615F), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
        // The weighted spacer takes all free width, keeping the close button at the end even when
        // there is no bubble.
        Spacer(Modifier.weight(1f))
        IconButton(onClick = onCloseClick) {
            // With no content description, the close button has no spoken label.
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
