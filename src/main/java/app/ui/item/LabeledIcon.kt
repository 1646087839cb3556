/*
 * Draws an icon from a drawable resource next to a string-resource label, in one vertically
 * centred row.
 */
package app.ui.item

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography

/** One row of an icon and its label; [contentDescription] names the icon for accessibility when not empty. */
@Composable
fun showLabeledIcon(iconRes: Int, labelRes: Int, contentDescription: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // An empty contentDescription becomes null, so screen readers skip the icon instead of
        // announcing nothing. Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription.ifEmpty { null },
            tint = Color.Unspecified,
            modifier = Modifier.size(24.dp),
        )
        Spacer(Modifier.width(12.dp))
        Text(text = stringResource(labelRes), style = AppTypography.body, color = AppColors.titleText)
    }
}
