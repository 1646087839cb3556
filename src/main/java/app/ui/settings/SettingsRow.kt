/*
 * Draws one tappable settings entry from a string and a drawable resource. The modifier order sets
 * the behaviour: the tint is drawn before the clickable, and the padding sits inside it, so the
 * whole padded row reacts to taps.
 */
package app.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A settings menu entry: icon, title and a chevron; the whole row is clickable. A highlighted row is tinted. */
@Composable
fun SettingsRow(titleRes: Int, iconRes: Int, onClick: () -> Unit, modifier: Modifier = Modifier, highlighted: Boolean = false) {
    // The caller's modifier is applied first, so any size or padding it adds wraps the tint and
    // the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (highlighted) Color(0xFFE6F2F1) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon is always tinted with the same fixed colour, whatever the drawable's
        // own colours.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color(0xFF00615F))
        // weight(1f) gives the title all width between the two icons, which keeps the chevron
        // pinned at the end.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.weight(1f).padding(start = 16.dp),
            fontSize = 16.sp,
        )
        // The auto-mirrored arrow flips in right-to-left layouts; neither icon has a content
        // description, so only the title is spoken.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = Color(0xFF8A8A8A))
    }
}
