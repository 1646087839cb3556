/*
 * Shows a store logo as a 48dp white circle whose ring marks whether the store is selected.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A store's round logo; a selected store gets a ring around it. */
@Composable
fun StoreLogo(url: String?, selected: Boolean, modifier: Modifier = Modifier) {
    // Selected stores get a 2dp teal ring, others a 1dp light grey ring.
    val ring = if (selected) Color(0xFF00615F) else Color(0xFFE4E4E4)
    // The image is cropped to fill, clipped to the circle, backed with white and then bordered, so
    // the ring sits on the circle's edge.
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(Color.White)
            .border(if (selected) 2.dp else 1.dp, ring, CircleShape),
    )
}
