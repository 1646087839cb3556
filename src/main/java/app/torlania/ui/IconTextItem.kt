/*
 * Holds a fixed header for a lazy list: the cart_success image above a centered text in the
 * primary color, in a column centered horizontally. The lambda is stored as a value, so callers
 * pass it straight to item(content = ...). It reads no state, so every use renders the same.
 */
package app.torlania.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R

internal object IconTextItem {

    val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.cart_success),
                contentDescription = null,
                modifier = Modifier.padding(top = dimensionResource(2131166120)),
            )
            // One dimension sets top, start and end padding, which insets the text at the sides
            // but adds no space below it.
            Text(
                text = stringResource(2132019461),
                modifier = Modifier.padding(
                    top = dimensionResource(2131166123),
                    start = dimensionResource(2131166123),
                    end = dimensionResource(2131166123),
                ),
                style = AppTypography.bodyMedium.copy(color = AppColors.primary, textAlign = TextAlign.Center),
            )
        }
    }
}
