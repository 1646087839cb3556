/*
 * Shows a large shopping-cart icon above a centred caption read from a string resource, both in
 * the secondary text colour. The caller's modifier receives 24dp of padding.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The picture shown on a collection day without pickups, with its caption. */
@Composable
fun ProductImage(modifier: Modifier = Modifier) {
    // The 24dp padding is added after the caller's modifier, so it is inside any size the caller
    // sets.
    Column(modifier = modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The 96dp icon is decorative and has no content description.
        Icon(Icons.Filled.ShoppingCart, contentDescription = null, modifier = Modifier.size(96.dp), tint = AppColors.textSecondary)
        // The caption is centred so that text wrapping onto several lines stays centred under the
        // icon.
        Text(
            text = stringResource(R.string.ui_charity_no_pickups),
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.textSecondary,
            style = AppTypography.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
