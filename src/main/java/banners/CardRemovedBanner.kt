/*
 * Shows a dark, rounded banner confirming a card removal while the shared state is true. It is
 * hidden by a three-second timer or by a tap, since both clear that same state.
 */
package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import kotlinx.coroutines.delay

/**
 * Three seconds, the time the banner stays before hiding itself.
 */
private const val BANNER_DURATION_MS = 3000L

/** Confirms a removed card while [visible] is true; it hides itself after a few seconds or when tapped. */
@Composable
fun CardRemovedBanner(visible: MutableState<Boolean>, modifier: Modifier = Modifier) {
    // Returning early while hidden drops the effect below from composition, which cancels its
    // timer.
    if (!visible.value) return
    // The key is the state object, not its value, so the timer is not restarted on recomposition.
    // A fresh three-second timer starts each time the banner enters composition again.
    LaunchedEffect(visible) {
        delay(BANNER_DURATION_MS)
        visible.value = false
    }
    // The outer 16dp padding is a margin outside the background, and the inner padding insets the
    // text. The click area is the dark box only.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color(0xFF1D1D1D), RoundedCornerShape(8.dp))
            .clickable { visible.value = false }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(stringResource(R.string.payment_card_removed), color = Color.White)
    }
}
