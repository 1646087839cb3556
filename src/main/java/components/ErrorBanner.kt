package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import theme.AppColors

/**
 * An error message in a banner just above [anchor] while [visible] holds true; a tap runs [onClick] (which
 * closes it). [backgroundAlpha] tints the banner's background. The two slots after [style] are defaulted by the
 * caller (bits 2 and 3 of [defaults]); [dismissOnClickOutside] lets a tap outside close it too. Lowered form.
 */
@Suppress("UNCHECKED_CAST")
fun ErrorBanner(
    message: Int?,
    style: TextStyle,
    icon: Any?,
    action: Any?,
    visible: MutableState<*>,
    anchor: LayoutCoordinates,
    backgroundAlpha: Float,
    onClick: () -> Unit,
    dismissOnClickOutside: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        if (message != null && visible.value == true && anchor.isAttached) {
            val position = anchor.positionInRoot()
            Popup(
                offset = IntOffset(position.x.toInt(), (position.y - anchor.size.height).toInt()),
                onDismissRequest = if (dismissOnClickOutside) onClick else null
            ) {
                Text(
                    text = stringResource(message),
                    style = style,
                    modifier = Modifier
                        .background(AppColors.alert.copy(alpha = 1f - backgroundAlpha), RoundedCornerShape(8.dp))
                        .clickable(onClick = onClick)
                        .padding(12.dp)
                )
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
