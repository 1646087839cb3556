/*
 * Holds the reminder button's label as one shared composable lambda, a Text styled with the button
 * content colour and laid out in the button's RowScope.
 */
package reminder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

object ReminderButtonContent {
    val content: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.reminders), color = AppColors.buttonContent, style = AppTypography.late)
    }
}
