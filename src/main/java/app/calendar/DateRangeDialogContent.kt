/*
 * Draws the body of the dates-out dialog: a close control, a title, a red legend dot, a
 * day-of-week selector, and two bottom bars whose vertical offsets come from leftWidthState and
 * rightWidthState. Picks in DayOfWeekSelector replace highlightedDatesState. The mark and remove
 * buttons fold those highlighted dates into selectedDatesState or take them out of it, clear the
 * highlight and launch a snackbar job held in resultRef. The confirm bar hands selectedDatesState
 * and dismissState to onConfirm and then hides the dialog.
 */
package app.calendar

import com.app.tgtg.R
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import theme.ButtonVariant

@Composable
fun DateRangeDialogContent(
    padding: PaddingValues,
    leftWidthState: State<Dp>,
    rightWidthState: State<Dp>,
    dayOfWeeks: List<DayOfWeek>,
    coroutineScope: CoroutineScope,
    onVisibilityChange: (Boolean) -> Unit,
    selectedDatesState: MutableState<Set<LocalDate>>,
    endDateState: MutableState<LocalDate?>,
    highlightedDatesState: MutableState<List<LocalDate>>,
    onConfirm: (Set<LocalDate>, Boolean) -> Unit,
    dismissState: MutableState<Boolean>,
    resultRef: Ref.ObjectRef<Job?>,
    snackbarHostState: SnackbarHostState,
    maxDateState: MutableState<LocalDate>,
    context: Context
){
    Box(modifier = Modifier
        .padding(padding)
        .fillMaxSize()) {

        // The bars are 104 dp and 154 dp tall, and each offset pushes its bar down, so height
        // minus offset is the part still on screen. For example, left offset 0 and right offset
        // 154 give max(104, 0) = 104, which keeps the selector above whichever bar shows more.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.horizontalPadding)
            .padding(bottom = maxOf(104.dp - leftWidthState.value, 154.dp - rightWidthState.value))) {

            Image(
                painter = painterResource(R.drawable.x_circle_fill),
                contentDescription = "CloseButton",
                modifier = Modifier
                    .pointerInput(Unit) {
                        // Only the pending highlight and end date are reset, and
                        // selectedDatesState is left as it is. Reopening therefore starts with no
                        // highlight but keeps any dates already marked.
                        detectTapGestures {
                            coroutineScope.launch { onVisibilityChange(false) }
                            highlightedDatesState.value = emptyList()
                            endDateState.value = null
                        }
                    }
                    .align(Alignment.End)
            )

            Text(
                text = stringResource(id = R.string.dates_out),
                modifier = Modifier.padding(top = Dimens.spacing),
                color = AppColors.title,
                style = AppTypography.headline
            )

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.sectionSpacing),
                verticalAlignment = Alignment.CenterVertically) {
                // A small red dot that serves as the legend for the description text beside it.
                Canvas(modifier = Modifier
                    .size(10.dp)
                    .padding(start = Dimens.spacing, end = Dimens.horizontalPadding)) {
                    drawCircle(color = Color.Red)
                }
                Text(
                    text = stringResource(id = R.string.select_dates_out_dialog_description),
                    modifier = Modifier.padding(start = 6.dp),
                    color = AppColors.body,
                    style = AppTypography.label
                )
            }

            // The arguments are positional: the uppercased weekday names, the current dates out, a
            // callback that replaces the highlight list, and the current highlight.
            DayOfWeekSelector(
                dayOfWeeks.map { day -> day.name.uppercase() },
                selectedDatesState.value,
                { highlightedDatesState.value = it },
                highlightedDatesState.value
            )
        }

        // Bottom bar holding the confirm action, moved in and out by its offset
        Column(
            modifier = Modifier
                .offset(y = leftWidthState.value)
                .fillMaxWidth()
                .height(104.dp)
                .align(Alignment.BottomCenter)
                .background(AppColors.surface),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = AppColors.divider
            )
            // onConfirm runs before the dialog is hidden, so it still sees the final selection. It
            // also gets dismissState, which the mark and remove actions set to false.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.horizontalPadding),
                text = stringResource(id = R.string.confirm_selection_button),
                onClick = {
                    onConfirm(selectedDatesState.value, dismissState.value)
                    onVisibilityChange(false)
                }
            )
        }

        // The action bar is 154 dp tall to fit two buttons and slides by rightWidthState. It is
        // drawn after the confirm bar, so it paints on top where the two overlap.
        Column(
            modifier = Modifier
                .offset(y = rightWidthState.value)
                .fillMaxWidth()
                .height(154.dp)
                .align(Alignment.BottomCenter)
                .background(AppColors.surface)
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = AppColors.divider
            )
            // The dates are sorted ascending before reaching the snackbar. Adding to a Set drops
            // duplicates, so marking 3, 4 and 5 May when 4 May is already out still leaves one
            // entry per date. The earlier snackbar job is cancelled first, so only the newest
            // message's timer runs.
            PrimaryButton(
                modifier = Modifier
                    .padding(start = Dimens.horizontalPadding, top = Dimens.largeSpacing, end = Dimens.horizontalPadding)
                    .fillMaxWidth()
                    .height(Dimens.buttonHeight),
                text = stringResource(id = R.string.mark_dates_out_button),
                onClick = {
                    // The picked dates become dates out; the banner tells which.
                    val dates = highlightedDatesState.value.sorted()
                    selectedDatesState.value += dates
                    highlightedDatesState.value = emptyList()
                    resultRef.element?.cancel()
                    resultRef.element = coroutineScope.launch {
                        DateRangeSnackbarEffect(dates, true, context, snackbarHostState)
                    }
                    dismissState.value = false
                }
            )
            // Subtracting as a set ignores dates that were not out, and duplicates in the
            // highlight list have no effect. Passing false selects the range-based message
            // strings.
            PrimaryButton(
                modifier = Modifier
                    .padding(start = Dimens.horizontalPadding, top = Dimens.horizontalPadding, end = Dimens.horizontalPadding)
                    .fillMaxWidth()
                    .height(Dimens.buttonHeight),
                text = stringResource(id = R.string.remove_dates_out_button),
                variant = ButtonVariant.DANGER,
                onClick = {
                    val dates = highlightedDatesState.value.sorted()
                    selectedDatesState.value -= dates.toSet()
                    highlightedDatesState.value = emptyList()
                    resultRef.element?.cancel()
                    resultRef.element = coroutineScope.launch {
                        DateRangeSnackbarEffect(dates, false, context, snackbarHostState)
                    }
                    dismissState.value = false
                }
            )
        }
    }
}
