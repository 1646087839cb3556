/*
 * Content lambda with a RowScope receiver, as button slots take, showing the localized send label
 * in the theme's button colour and text style.
 */
package ui.postpurchase.phone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

val VerifyButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.phone_btnSend),
        color = AppColors.buttonText,
        style = AppTypography.button
    )
}
