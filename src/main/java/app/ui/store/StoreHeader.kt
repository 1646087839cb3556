/*
 * Lays out a store's identity as a row: a logo loaded asynchronously and cropped to a 40 dp
 * circle, then the name above a subtitle.
 */
package app.ui.store

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import theme.AppColors
import theme.AppTypography

/** A store's round logo beside its name and a subtitle line (e.g. the pickup window). */
@Composable
fun StoreHeader(
    modifier: Modifier = Modifier,
    logoUrl: String?,
    name: String,
    subtitle: String,
    textColor: Color = AppColors.textPrimary,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // logoUrl may be null; Crop scales the image to fill the circle without distortion,
        // cutting off what overflows.
        AsyncImage(
            model = logoUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(40.dp).clip(CircleShape),
        )
        Column(modifier = Modifier.padding(start = 12.dp)) {
            // The name always uses the primary text colour; only the subtitle follows textColor.
            Text(text = name, color = AppColors.textPrimary, style = AppTypography.titleSmall)
            Text(text = subtitle, color = textColor, style = AppTypography.bodySmall)
        }
    }
}
