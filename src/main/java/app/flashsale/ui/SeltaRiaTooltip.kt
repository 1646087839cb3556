/*
 * Shows a dark rounded card with the store name and, while available, the time left. Both are read
 * from MutableState, so the card redraws as the countdown updates.
 */
package app.flashsale.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * The first-visit hint over the flash-sale screen: how long is left to collect. A tap hides it for
 * good and reports the banner as expanded.
 */
@Composable
fun SeltaRiaTooltip(
    isAvailable: MutableState<Boolean>,
    timeLeft: MutableState<String>,
    item: SeltaRiaItem,
    trackOnClickExpandBanner: (String, Boolean) -> Unit,
    showTooltip: MutableState<Boolean>,
) {
    // Modifier order matters: the outer 16dp is a margin outside the card, background and
    // clickable cover only the card, and the inner 12dp spaces the text from its edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(Color(0xFF1D1D1D), RoundedCornerShape(12.dp))
            .clickable {
                // Reports before hiding, so the tap is tracked even though it removes the card.
                trackOnClickExpandBanner(item.information.itemId, true)
                hideTooltip(showTooltip)
            }
            .padding(12.dp),
    ) {
        Text(text = item.store.storeNameAndBranch ?: item.displayName, color = Color.White)
        if (isAvailable.value) Text(text = timeLeft.value, color = Color.White)
    }
}
