/*
 * Draws a month calendar for picking dates. CalendarPicker keeps the shown month in remembered
 * state and puts MonthHeader above a seven-column lazy grid. It fills that grid by calling
 * MonthGridContent with the month, the selection, the divergence set and the weekday labels.
 * MonthHeader turns the month into a localized title and reports taps on its two arrows through
 * callbacks, and CalendarPicker answers each tap by stepping its month by one. DayCell draws a
 * single day as a divider, a number that sits on a filled circle when selected, and an optional
 * dot below, and it forwards taps to onClick.
 */
package app.calendar

import com.app.tgtg.R
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import theme.AppColors
import theme.AppTypography
import theme.Dimens

/**
 * Colour precedence for the number is selection first, then divergence, then primary, so a
 * selected divergent day shows onPrimary on the filled circle rather than the accent. Selected
 * days and today's date use the emphasized text style, and every other day uses body.
 */
@Composable
fun DayCell(
    date: LocalDate,
    showDot: Boolean,
    isSelected: Boolean,
    isDivergent: Boolean,
    onClick: () -> Unit,
) {
    // The tap detector is keyed on onClick, so passing a new lambda restarts pointer input and
    // later taps call the newest callback rather than one captured earlier.
    Column(
        modifier = Modifier
            .padding(bottom = Dimens.itemPadding)
            .pointerInput(onClick) { detectTapGestures { onClick() } },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(thickness = Dimens.spacing, color = AppColors.divider)
        Box(
            modifier = Modifier
                .padding(Dimens.dayCellPadding)
                .size(35.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 28dp circle sits inside a 35dp box and is transparent unless the day is
            // selected, so every cell keeps the same size whether or not it is selected.
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(
                        color = if (isSelected) AppColors.primary else Color.Transparent,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = date.dayOfMonth.toString(),
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                    color = when {
                        isSelected -> AppColors.onPrimary
                        isDivergent -> AppColors.accent
                        else -> AppColors.primary
                    },
                    textAlign = TextAlign.Center,
                    style = if (isSelected || date == LocalDate.now()) AppTypography.bodyEmphasized else AppTypography.body
                )
            }
        }
        // The dot uses the divergence rule but ignores selection, so a selected divergent day
        // keeps an accent dot under a primary circle.
        if (showDot) {
            Canvas(
                modifier = Modifier
                    .size(6.dp)
                    .align(Alignment.CenterHorizontally)
            ) { drawCircle(color = if (isDivergent) AppColors.accent else AppColors.primary) }
        }
    }
}

/**
 * The title is the month's full name in the default locale, capitalized with the current Compose
 * locale list, then a single space and the year. In a locale whose month names are lowercase, the
 * first letter becomes upper case.
 */
@Composable
fun MonthHeader(
    currentMonth: YearMonth,
    onPreviousMonth: () -> Unit,
    onNextMonth: () -> Unit
) {
    val monthString = currentMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        .capitalize(LocaleList.current)
    val yearString = currentMonth.year
    val headerText = "$monthString $yearString"

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.headerSpacing)
    ) {
        Text(
            text = headerText,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = Dimens.itemPadding),
            color = AppColors.primary,
            style = AppTypography.bodyEmphasized
        )
        // Both arrows use the same forward drawable, and the previous-month arrow is that image
        // turned 180 degrees.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.arrow_forward),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.headerSpacing)
                    .rotate(180f)
                    .pointerInput(Unit) { detectTapGestures { onPreviousMonth() } }
            )
            // This spacer adds headerSpacing on top of the Row's own spacedBy gap, so the arrows
            // end up separated by both widths.
            Spacer(modifier = Modifier.width(Dimens.headerSpacing))
            Icon(
                painter = painterResource(id = R.drawable.arrow_forward),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimens.headerSpacing)
                    .pointerInput(Unit) { detectTapGestures { onNextMonth() } }
            )
        }
    }
}

/**
 * The shown month starts at the current month. Remembered state keeps it across recomposition, but
 * it resets when the picker leaves composition. Each arrow tap moves it by exactly one month, and
 * YearMonth rolls the year over, so stepping forward from December gives January of the next year.
 */
@Composable
fun CalendarPicker(
    daysOfWeek: List<DayOfWeek>,
    divergenceDays: Set<LocalDate>,
    onDatesSelected: (List<LocalDate>) -> Unit,
    selectedDates: List<LocalDate>
) {
    // This is a plain local rather than state, so it starts again from selectedDates on every
    // recomposition. The grid callback updates it before forwarding the dates to onDatesSelected.
    var currentSelectedDates = selectedDates
    var currentMonth by remember { mutableStateOf(YearMonth.now()) }
    // The labels are fixed from Monday to Sunday in the default locale's short form and do not
    // follow the daysOfWeek argument, which is passed to the grid separately.
    val dayLabels = listOf(
        DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
        DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
        DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
        DayOfWeek.THURSDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
        DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
        DayOfWeek.SATURDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
        DayOfWeek.SUNDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    )
    Column {
        MonthHeader(
            currentMonth = currentMonth,
            onPreviousMonth = { currentMonth = currentMonth.minusMonths(1) },
            onNextMonth = { currentMonth = currentMonth.plusMonths(1) }
        )

        // Seven fixed columns give one column per weekday label.
        LazyVerticalGrid(
            columns = GridCells.Fixed(7)
        ) {
            MonthGridContent(
                weekdayLabels = dayLabels,
                month = currentMonth,
                initialSelectedDates = currentSelectedDates,
                divergenceDays = divergenceDays,
                daysOfWeek = daysOfWeek,
                onDaysSelected = { dates ->
                    currentSelectedDates = dates
                    onDatesSelected(dates)
                }
            )
        }
    }
}
