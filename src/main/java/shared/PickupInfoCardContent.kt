/*
 * Shows pickup titles in a padded column, taking the view model's selected option before the
 * passed one; with no titles it shows the pickup_info_choose_point text instead.
 */
package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography
import viewmodel.ActivityComponent

/** Card body of the pickup info when no option has full details: the option's titles, or a short note. */
@Composable
fun PickupInfoCardContent(viewModel: ActivityComponent, option: ActivityComponent.Option?) {
    // The selection wins and option is only the fallback; both may be null.
    val shown = viewModel.selectedOption ?: option
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        val titles = shown?.titles.orEmpty()
        // A null option and an empty title list both land here, so the card is never left blank.
        if (titles.isEmpty()) {
            Text(stringResource(R.string.pickup_info_choose_point), color = AppColors.textPrimary, style = AppTypography.body)
        } else {
            titles.forEach { Text(stringResource(it), color = AppColors.textPrimary, style = AppTypography.body) }
        }
    }
}
