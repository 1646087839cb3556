/*
 * Renders a button label inside a row: the mark-as-unread string resource, in the theme's button
 * text colour and label style.
 */
package app.orderconfirmation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

@Composable
internal fun RowScope.ActionButtonContent() {
    Text(
        text = stringResource(R.string.mark_as_unread),
        color = AppColors.buttonText,
        style = AppTypography.buttonLabel
    )
}
