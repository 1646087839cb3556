/*
 * Row content that shows the localized dialog cancel label in the button style. The label color is
 * animated toward AppColors.buttonText whenever that value changes.
 */
package survey.rewards

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppTypography
import com.app.tgtg.R

object TextButtonAltLambda {
    @Composable
    operator fun RowScope.invoke() {
        val label = stringResource(R.string.dialog_cancel)
        Text(
            text = label,
            style = AppTypography.buttonStyle.copy(color = animateColorAsState(AppColors.buttonText, label = "").value)
        )
    }
}
