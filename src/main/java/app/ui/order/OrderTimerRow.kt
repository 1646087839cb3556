/*
 * Shows a countdown to an order's end time as one row of text, refreshed about once a second. A
 * remembered clock reading is the only state: a coroutine keyed on the end time advances it until
 * the end is reached, and each change recomposes the text, which is derived from the seconds left.
 */
package app.ui.order

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.order.OrderType
import kotlinx.coroutines.delay
import theme.AppColors
import theme.AppTypography

/**
 * The time left until [endMillis] (epoch millis), counting down each second; parcel orders have no
 * such window and show nothing. With [showInfo] an info button runs [onInfo].
 */
@Composable
internal fun OrderTimerRowContent(endMillis: Long?, type: OrderType?, showInfo: Boolean?, onInfo: () -> Unit) {
    // Nothing is emitted, not even an empty row, when there is no end time or the type is
    // MANUFACTURER.
    if (endMillis == null || type == OrderType.MANUFACTURER) return
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Keyed on endMillis, so a new end time cancels the running loop and starts a fresh one.
    LaunchedEffect(endMillis) {
        // The loop stops once the clock reaches the end, so no ticks run after zero.
        while (now < endMillis) {
            delay(1000)
            now = System.currentTimeMillis()
        }
    }
    // Negative remainders clamp to 0 and integer division truncates, e.g. 3 725 400 ms left gives
    // 3725 s.
    val seconds = ((endMillis - now).coerceAtLeast(0) / 1000)
    // 3725 s becomes 1:02:05; under an hour only minutes and seconds show, e.g. 65 s becomes
    // 01:05.
    val text = if (seconds >= 3600) "%d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
        else "%02d:%02d".format(seconds / 60, seconds % 60)
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // At zero the text switches to the secondary colour.
        Text(text = text, modifier = Modifier.weight(1f), color = if (seconds == 0L) AppColors.textSecondary else AppColors.textPrimary, style = AppTypography.titleSmall)
        if (showInfo == true) IconButton(onClick = onInfo) { Icon(Icons.Filled.Info, contentDescription = null) }
    }
}
