package app.calendar

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.DayOfWeek
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The top of the collection days screen: the usual collection weekdays as chips, then the extra days set as available. */
@Composable
fun LazyItemScope.IntroductionSection(viewModel: CharityScheduleViewModel, availableState: State<Set<LocalDivergenceDay>>) {
    val usual = viewModel.usualScheduleState.collectAsState()
    with(WeekdayChipsContent(viewModel, usual)) { WeekdayChipsItem() }
    DaysHeader(availableState.value.filter { it.isAvailable })
}

/**
 * The month overview: the usual weekdays and the custom days of the schedule; the days picked on it
 * go into [selectedState], each one set to the opposite of what its weekday usually is.
 */
@Composable
fun CalendarOverviewSection(viewModel: CharityScheduleViewModel, selectedState: MutableState<Set<LocalDivergenceDay>>) {
    val usual = viewModel.usualScheduleState.collectAsState().value
    val divergence = viewModel.divergenceDaysState.collectAsState().value
    // The picker's grid scrolls on its own, so inside the screen's list it gets a bounded height.
    Box(Modifier.heightIn(max = 480.dp)) { CalendarPicker(
        daysOfWeek = usual,
        divergenceDays = divergence.mapTo(HashSet()) { it.date },
        onDatesSelected = { dates -> selectedState.value = dates.mapTo(LinkedHashSet()) { LocalDivergenceDay(it, it.dayOfWeek !in usual) } },
        selectedDates = selectedState.value.map { it.date },
    ) }
}

/** A month picker whose open weekdays are named ("MONDAY"...), as the date range dialog lists them. */
@Composable
fun DayOfWeekSelector(
    weekdayNames: List<String>,
    divergenceDates: Set<LocalDate>,
    onDatesSelected: (List<LocalDate>) -> Unit,
    selectedDates: List<LocalDate>,
) = CalendarPicker(
    daysOfWeek = weekdayNames.mapNotNull { name -> DayOfWeek.entries.firstOrNull { it.name == name } },
    divergenceDays = divergenceDates,
    onDatesSelected = onDatesSelected,
    selectedDates = selectedDates,
)

/**
 * Sets [dates] available (or not): they become the change just made ([divergenceDatesState], which
 * the snackbar's "View changes" shows), [nextDatesState] lists them and [confirmedState] says how
 * they were set; the previous banner is dismissed and a new one tells what changed.
 */
fun applyDivergenceDays(
    pendingRef: Ref.ObjectRef<Any?>,
    hostState: SnackbarHostState,
    scope: CoroutineScope,
    divergenceDatesState: MutableState<Set<LocalDate>>,
    nextDatesState: MutableState<List<LocalDate>>,
    confirmedState: MutableState<Boolean>,
    context: Context,
    dates: List<LocalDate>,
    isAvailable: Boolean,
) {
    divergenceDatesState.value = dates.toSet()
    nextDatesState.value = dates
    confirmedState.value = isAvailable
    (pendingRef.element as? Job)?.cancel()
    hostState.currentSnackbarData?.dismiss()
    pendingRef.element = scope.launch { BannerPopup(dates, isAvailable, context, hostState) }
}

/** What runs once a toggled weekday has been saved with the schedule: the screen already shows it, so nothing more. */
class BalanceActionProvider : () -> Unit {
    override fun invoke() = Unit
}

/** Saves the schedule as it is now; [onSaved] runs once the server has it. */
fun CharityScheduleViewModel.dispatch(onSaved: () -> Unit) = saveSchedule(onSaved)
