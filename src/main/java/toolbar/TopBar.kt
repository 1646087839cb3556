/*
 * A Compose top bar: a 56 dp full-width row holding a back button that calls onBackClick, followed
 * by the screen title on a single line.
 */
package toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen's top bar: a back button and the screen title. */
@Composable
fun TopBar(title: String, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so the fixed width, height and padding are
    // added after whatever it sets.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            // The auto-mirrored arrow flips to point the other way in right-to-left layouts.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // A title longer than the row ends in an ellipsis rather than wrapping. The 16 dp end
        // padding keeps it clear of the row's edge.
        Text(
            text = title,
            modifier = Modifier.padding(start = 8.dp, end = 16.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
