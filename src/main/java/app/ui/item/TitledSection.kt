/*
 * Lays out a title row in which a weighted text column takes all the free width. Any trailing
 * content and the close button therefore sit at the row's end.
 */
package app.ui.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A section or sheet title in [titleColor], with an optional [subtitle] below it and, when [onDismiss]
 * is given, a close button in [iconColor].
 */
@Composable
fun showTitledSection(
    title: String,
    titleColor: Color = Color.Unspecified,
    iconColor: Color = Color.Unspecified,
    onDismiss: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // takeOrElse keeps a passed colour and falls back to the fixed colour only while the
            // value is Color.Unspecified, which is the default.
            Text(
                text = title,
                color = titleColor.takeOrElse { Color(0xFF1D1D1D) },
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A null subtitle and an empty one both leave out the second line, so no blank gap
            // appears under the title.
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, color = Color(0xFF5E5E5E), fontSize = 14.sp)
            }
        }
        // Trailing content comes before the close button, so the close button is the last element
        // when both are given.
        trailing?.invoke()
        // With no onDismiss there is no close button at all, rather than a disabled one.
        if (onDismiss != null) {
            IconButton(onClick = onDismiss) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = iconColor.takeOrElse { Color(0xFF1D1D1D) })
            }
        }
    }
}
