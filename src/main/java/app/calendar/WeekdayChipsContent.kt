/*
 * Builds the weekday section of a schedule screen inside a lazy list item. It shows a header and
 * message, a wrapping row with one selectable chip per weekday, then the header and message for
 * cancelling orders. Chips read the selection from a State, so a change there recomposes their
 * checked flags. Each chip's modifier carries a DivergenceComposables built from the view model
 * and the chip's index.
 */
package app.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.ui.itemdetail.SelectableChip
import com.app.tgtg.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

@OptIn(ExperimentalLayoutApi::class)
class WeekdayChipsContent(private val state: CharityScheduleViewModel, private val selectedDays: State<List<DayOfWeek>>) {

    @Composable
    fun FlowRowScope.WeekdayChips() {
        // Day numbers are one-based positions in WeekdayHolder.DAYS_OF_WEEK. They are compared
        // with DayOfWeek.value, which runs from 1 for Monday to 7 for Sunday, so a chip matches
        // its own day only if that list starts on Monday.
        WeekdayHolder.DAYS_OF_WEEK.toList().forEachIndexed { index, dayOfWeek ->
            val dayNumber = index + 1

            // The label is the full weekday name in the default locale, capitalized with the
            // current locale list because some locales give lowercase names.
            SelectableChip(
            modifier = X.V_2.w(
            Modifier,
            androidx.compose.ui.platform.NoInspectorInfo,
            DivergenceComposables(state, index, 0)),

            text = dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()).capitalize(LocaleList.current),
            checked = selectedDays.value.map { it.value }.contains(dayNumber)
            )
        }
    }

    @Composable
    fun LazyItemScope.WeekdayChipsItem() {
        Text(
            text = stringResource(R.string.schedule_repeat_on_header),
            modifier = Modifier.padding(
                horizontal = Dimens.horizontalPadding,
            ),
            color = AppColors.textColor,
            style = AppTypography.headerStyle,
        )

        Text(
            text = stringResource(R.string.schedule_repeat_on_message),
            modifier = Modifier.padding(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.textVerticalPadding,
            ),
            color = AppColors.textColor,
            style = AppTypography.bodyStyle,
        )

        // FlowRow wraps chips onto new lines when they overflow the width and spaces them by
        // chipSpacing from the start edge. It needs the ExperimentalLayoutApi opt-in declared on
        // the class.
        FlowRow(
            modifier = Modifier.padding(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.horizontalPadding,
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = Dimens.chipSpacing,
                alignment = Alignment.Start,
            ),
            content = { WeekdayChips() }
        )

        Text(
            text = stringResource(R.string.schedule_cancel_orders_header),
            modifier = Modifier.padding(
                start = Dimens.horizontalPadding,
                top = Dimens.sectionSpacing,
                end = Dimens.horizontalPadding,
            ),
            color = AppColors.textColor,
            style = AppTypography.headerStyle,
        )

        Text(
            text = stringResource(R.string.schedule_cancel_orders_message),
            modifier = Modifier.padding(
                horizontal = Dimens.horizontalPadding,
                vertical = Dimens.textVerticalPadding,
            ),
            color = AppColors.textColor,
            style = AppTypography.bodyStyle,
        )

    }

}
