/*
 * Draws the inside of a button row in one of three styles chosen by kind: 0 gives start-aligned
 * primary text, 1 gives a centered label followed by a tinted drawable, and any other value gives
 * a centered label. It extends RowScope, so it can only be called inside a Row's content.
 */
package app.order.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

@Composable
fun RowScope.drawContent(label: String, kind: Int) {
    // Only 0 and 1 have their own branches, so a kind of 5 or -1 both draw the centered
    // onSecondary label.
    when (kind) {
        0 -> {
            // An empty label falls back to the product_info string only in this branch; the other
            // branches show the label as given, even when it is empty.
            val text = if (label.isNotEmpty()) label else stringResource(R.string.product_info)
            Text(
                text = text,
                color = AppColors.textPrimary,
                textAlign = TextAlign.Start,
                style = AppTypography.textButton
            )
        }

        1 -> {
            val color = AppColors.onPrimary
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = label, color = color, style = AppTypography.button)
                Spacer(Modifier.size(8.dp))
                val painter = painterResource(id = R.drawable.anim_flip_font_scale_text)
                // SrcIn keeps the drawable's shape but paints it in the label color, so the icon
                // matches the text.
                val colorFilter = ColorFilter.tint(color, BlendMode.SrcIn)

                Image(painter = painter, contentDescription = null, colorFilter = colorFilter)
            }
        }

        else -> {
            Text(
                text = label,
                color = AppColors.onSecondary,
                textAlign = TextAlign.Center,
                style = AppTypography.button
            )
        }
    }
}
