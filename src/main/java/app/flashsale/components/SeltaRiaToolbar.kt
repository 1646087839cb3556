/*
 * Draws the flash-sale header as two layers in one Box: a top row with back, store name and
 * favourite toggle, and a bottom-start column with the item name and, while available, a tappable
 * time left. All state arrives as parameters and every tap leaves through a callback, so the
 * composable keeps no state of its own.
 */
package app.flashsale.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * The collapsing header of the flash-sale screen: back and favourite buttons under the status bar
 * ([topInset]), then the store and the time left, faded out as [expandedFraction] drops to 0. A tap
 * on the time reports the banner as expanded.
 */
@Composable
fun SeltaRiaToolbar(
    modifier: Modifier,
    isAvailable: Boolean,
    topInset: Dp,
    expandedFraction: Float,
    item: SeltaRiaItem,
    isFavorite: Boolean,
    timeLeft: String,
    onFavoriteClick: () -> Unit,
    onBackPressed: () -> Unit,
    trackOnClickExpandBanner: (String, Boolean) -> Unit,
) {
    Box(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth().padding(top = topInset), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            // Falls back to the display name when the store has no name-and-branch text;
            // weight(1f) lets the one-line name take only the room between the two buttons.
            Text(text = item.store.storeNameAndBranch ?: item.displayName, modifier = Modifier.weight(1f), maxLines = 1)
            IconButton(onClick = onFavoriteClick) {
                // The icon and its spoken label both follow isFavorite, so the label names what a
                // tap does: remove when filled, add when outlined.
                Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = stringResource(if (isFavorite) R.string.ui_favourite_remove else R.string.ui_favourite_add))
            }
        }
        // coerceIn keeps alpha in range, so a fraction of 1.2 draws fully opaque and -0.1 fully
        // hidden.
        Column(
            modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).alpha(expandedFraction.coerceIn(0f, 1f)),
        ) {
            Text(text = item.information.name)
            // When unavailable the column shows only the name and offers no tap target.
            if (isAvailable) {
                IconButton(onClick = { trackOnClickExpandBanner(item.information.itemId, true) }) { Text(text = timeLeft) }
            }
        }
    }
}
