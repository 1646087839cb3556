/*
 * Defines a list item with the same image and top spacing as IconTextItem, followed by a bodySmall
 * text in the secondary color. Like the header, it is a stateless lambda handed to item().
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
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R

internal object InfoTextItem {

    val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.cart_success),
                contentDescription = null,
                modifier = Modifier.padding(top = dimensionResource(2131166120)),
            )
            // Only top padding is set and no textAlign, so, unlike the header text, this text gets
            // no side inset and uses the style's default alignment.
            Text(
                modifier = Modifier.padding(top = dimensionResource(2131166123)),
                style = AppTypography.bodySmall,
                color = AppColors.secondary,
                text = stringResource(2132019473),
            )
        }
    }
}
