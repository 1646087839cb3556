@file:JvmName("DivergenceDaysKt")

package app.calendar

import theme.AppColors
import theme.Dimens
import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*  Divergence days editor: a scaffold whose snackbar host and content share
 *  the remembered divergence state and the running save job.
 */
@Composable
fun DivergenceDaysEditor(daysOfWeek: List<LocalDate>,
                         divergenceDays: Set<LocalDivergenceDay>,
                         onDayToggle: (LocalDate) -> Unit = {},
                         onSave: (Set<LocalDivergenceDay>, Set<LocalDivergenceDay>) -> Unit) {

    /* ──────────────────────────
     *  UI State
     * ────────────────────────── */
    val context = LocalContext.current
    val showBottomSheet = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Seeded from divergenceDays on first composition only. A later change to the parameter does
    // not reset this state.
    val divergenceCalendars = remember { mutableStateOf(divergenceDays) }
    val result = remember { mutableStateOf(emptySet<LocalDivergenceDay>()) }
    val calendar = remember { mutableStateOf(emptyList<LocalDivergenceDay>()) }
    // Padding is 190.dp while the calendar list is empty and shrinks to Dimens.medium once it has
    // entries, animated between the two.
    val listPadding = animateDpAsState(if (calendar.value.isNotEmpty()) Dimens.medium else 190.dp, label = "")
    // The sheet padding is 120.dp while the bottom sheet is hidden and Dimens.medium while it is
    // shown.
    val sheetPadding = animateDpAsState(if (showBottomSheet.value) Dimens.medium else 120.dp, label = "")
    // The snackbar host and the content share this holder, so a new save can cancel the job
    // started by the previous one.
    val saveJob = remember { Ref.ObjectRef<Job?>() }
    val selectedDays = remember { mutableStateOf(emptySet<LocalDivergenceDay>()) }

    Scaffold(
        snackbarHost = { DivergenceSnackbarHost(snackbarHostState, saveJob, divergenceCalendars, result) },
        containerColor = AppColors.background,
        contentWindowInsets = WindowInsets(Dimens.medium, 0.dp, 0.dp, 0.dp),
    ) { padding ->
        DivergenceDaysContent(
            padding, sheetPadding, listPadding, daysOfWeek, scope, onDayToggle, calendar, showBottomSheet,
            divergenceCalendars, onSave, selectedDays, saveJob, snackbarHostState, result, context
        )
    }
}

/*  Applies the chosen availability to every date: replaces existing entries in
 *  [availableState], records the change in [selectedState] and [maxDateState],
 *  then cancels the previous save job and snackbar before launching a new one.
 */
fun block(ref: Ref.ObjectRef<Job?>, snackbarHostState: SnackbarHostState, scope: CoroutineScope, selectedState: MutableState<Set<LocalDivergenceDay>>, availableState: MutableState<Set<LocalDivergenceDay>>, maxDateState: MutableState<Set<LocalDivergenceDay>>, context: Context, list: List<LocalDate>, isAvailable: Boolean) {
    // Cleared first so that, after the loop, the selection holds only the dates in this call's
    // list.
    selectedState.value = emptySet()
    for (date in list) {
        // An existing entry for the date is replaced rather than kept, so the new isAvailable
        // value wins for that date.
        if (availableState.value.firstOrNull { it.date == date } != null) {
            availableState.value -= availableState.value.firstOrNull { it.date == date }!!
            availableState.value += LocalDivergenceDay(date, isAvailable)
            selectedState.value -= availableState.value.firstOrNull { it.date == date }!!
            selectedState.value += LocalDivergenceDay(date, isAvailable)
        } else {
            availableState.value += LocalDivergenceDay(date, isAvailable)
            selectedState.value += LocalDivergenceDay(date, isAvailable)
        }
        // Entries here are only added, never removed, so earlier values for the same date stay in
        // this set.
        maxDateState.value += LocalDivergenceDay(date, isAvailable)
    }
    // Cancel any banner still running and dismiss its snackbar. SnackbarHostState queues
    // snackbars, so without this the new banner would wait behind the old one.
    ref.element?.cancel()
    snackbarHostState.currentSnackbarData?.dismiss()
    // Kept so the next call can cancel this job.
    ref.element = scope.launch {
        BannerPopup(list, isAvailable, context, snackbarHostState)
    }
}

/* ────────────────────────────────────────────────────────── */
/* *  Helpers                                                 */
/* ────────────────────────────────────────────────────────── */
/**
 * Groups a list of LocalDate objects into subgroups of consecutive days.
 *
 * All days are sorted chronologically upfront using [sorted], and then consecutive
 * sequences are formed through linear traversal. Only dates that are exactly one day apart
 * are grouped together.
 *
 * Extra logic ensures that the last group is always included.
 *
 * Example input: [ 28/11/2025, 05/12/2025, 06/12/2025, 07/12/2025, 10/12/2025 ] Result: [
 * [28/11/2025], [05/12/2025, 06/12/2025, 07/12/2025], [10/12/2025] ]
 *
 * @receiver List of LocalDate objects to be grouped by consecutive days. Input can be
 *   unsorted; sorting is handled internally.
 * @return A list of lists of LocalDate, where each sublist contains only consecutive days. Empty
 *   days list results in an empty list.
 */
fun List<LocalDate>.groupConsecutiveDates(): List<List<LocalDate>> {
    // Early return, so everything below can assume at least one date.
    if (isEmpty()) return emptyList()
    val sortedDates = sorted()
    val result = mutableListOf<List<LocalDate>>()
    var currentGroup = mutableListOf<LocalDate>()

    for (i in sortedDates.indices) {
        // The first date always starts a group.
        if (currentGroup.isEmpty()) currentGroup.add(sortedDates[i])
        else if (currentGroup.last().plusDays(1) == sortedDates[i])
            currentGroup.add(sortedDates[i])
        else {
            result.add(currentGroup)
            currentGroup = mutableListOf(sortedDates[i])
        }
    }

    // The loop only closes a group when a gap follows it, so the last group is added here.
    if (currentGroup.isNotEmpty()) result.add(currentGroup)
    return result
}
