package app.calendar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import app.util.groupConsecutiveDays
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import theme.AppTypography
import theme.Dimens

/** The heading over a list of custom days: how many are set as available, or as unavailable. Nothing when empty. */
@Composable
fun DaysHeader(days: List<LocalDivergenceDay>) {
    if (days.isEmpty()) return
    val res = if (days.first().isAvailable) R.plurals.charity_custom_days_set_available
    else R.plurals.charity_custom_days_set_unavailable
    Text(
        text = pluralStringResource(res, days.size, days.size),
        modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemPadding),
        color = AppColors.primary,
        style = AppTypography.bodyEmphasized
    )
}

/**
 * One run of consecutive custom days ([group], one of [allDays]'s runs), drawn by
 * [CollectionDaysListItem]: its delete button removes the run, saves the schedule and then shows
 * [message]; a divider follows every run but the last.
 */
@Composable
fun LazyItemScope.SkippedDaysSection(
    group: List<LocalDivergenceDay>,
    viewModel: CharityScheduleViewModel,
    scope: CoroutineScope,
    message: String,
    allDays: List<LocalDivergenceDay>,
    snackbarHostState: SnackbarHostState
) {
    val groups = allDays.groupConsecutiveDays()
    CollectionDaysListItem(groups, viewModel, scope, message, ArrayList(allDays), snackbarHostState, 0).drawItem(this, groups.indexOf(group))
}
