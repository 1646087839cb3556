/*
 * The two composables work on the same MutableState holders: divergenceDays, lastApplied, picked
 * and selectedDays, plus the saveJob reference. The content composable collects dates from the
 * calendar into picked. Its sheet buttons pass those dates, with saveJob, the snackbar host state
 * and the shared sets, to block. The snackbar action folds lastApplied into divergenceDays, clears
 * lastApplied and cancels the job in saveJob. The save button passes divergenceDays and
 * selectedDays to onSave.
 */
package app.calendar

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import theme.AppColors
import theme.Dimens

/**
 * The divergence editor's snackbar: its action ("View changes") merges the days just set
 * ([lastApplied]) into the shown divergence days, then dismisses and stops the running banner.
 */
@Composable
fun DivergenceSnackbarHost(
    hostState: SnackbarHostState,
    saveJob: Ref.ObjectRef<Job?>,
    divergenceDays: MutableState<Set<LocalDivergenceDay>>,
    lastApplied: MutableState<Set<LocalDivergenceDay>>,
) {
    // The order matters here: lastApplied is added into divergenceDays before it is cleared, or
    // those days would be lost. Because the result is a Set, a day equal to one already present
    // stays only once. Then the current snackbar is dismissed and the job in saveJob, if there is
    // one, is cancelled.
    SnackbarHost(hostState) { data ->
        Snackbar(
            modifier = Modifier.padding(start = Dimens.spacing, end = Dimens.spacing, bottom = 100.dp),
            action = {
                TextButton(onClick = {
                    divergenceDays.value = divergenceDays.value + lastApplied.value
                    lastApplied.value = emptySet()
                    hostState.currentSnackbarData?.dismiss()
                    saveJob.element?.cancel()
                }) { Text(stringResource(R.string.View_changes), color = AppColors.snackbarAction) }
            },
        ) { Text(data.visuals.message) }
    }
}

/**
 * The divergence editor's body: a month picker on which the user picks days (the weekdays of
 * [collectionDays] are the usual collection days), a panel that sets the picked days available or
 * unavailable (see [block]) and the save button, which hands [onSave] the divergence days and the
 * ones set in this session.
 */
@Composable
fun DivergenceDaysContent(
    padding: PaddingValues,
    sheetPadding: State<Dp>,
    listPadding: State<Dp>,
    collectionDays: List<LocalDate>,
    scope: CoroutineScope,
    onDayToggle: (LocalDate) -> Unit,
    picked: MutableState<List<LocalDivergenceDay>>,
    showSheet: MutableState<Boolean>,
    divergenceDays: MutableState<Set<LocalDivergenceDay>>,
    onSave: (Set<LocalDivergenceDay>, Set<LocalDivergenceDay>) -> Unit,
    selectedDays: MutableState<Set<LocalDivergenceDay>>,
    saveJob: Ref.ObjectRef<Job?>,
    snackbarHostState: SnackbarHostState,
    lastApplied: MutableState<Set<LocalDivergenceDay>>,
    context: Context,
) {
    // Each weekday of the collection days, listed once. For example, two Mondays and a Thursday
    // give [MONDAY, THURSDAY]. Picked days whose weekday is not in this list get true as
    // LocalDivergenceDay's second argument.
    val weekdays = collectionDays.map { it.dayOfWeek }.distinct()
    // The outer column fills the screen inside padding. The picker gets the leftover height, so
    // the sheet row and the save button stay underneath it.
    Column(Modifier.fillMaxSize().padding(padding)) {
        // Reading listPadding.value here makes this column recompose whenever that padding
        // changes.
        Column(Modifier.weight(1f).padding(bottom = listPadding.value)) {
            // The picker receives only the bare dates of divergenceDays. On each selection,
            // onDayToggle runs once for every date whose picked state changed, added dates first
            // and then removed ones. For example, before {1, 2} and after {2, 3} toggles 3, then
            // 1. After that, picked is replaced and the sheet shows only if any date is selected.
            CalendarPicker(
                daysOfWeek = weekdays,
                divergenceDays = divergenceDays.value.mapTo(HashSet()) { it.date },
                onDatesSelected = { dates ->
                    val before = picked.value.map { it.date }.toSet()
                    (dates.toSet() - before + (before - dates.toSet())).forEach(onDayToggle)
                    picked.value = dates.map { LocalDivergenceDay(it, it.dayOfWeek !in weekdays) }
                    showSheet.value = dates.isNotEmpty()
                },
                selectedDates = picked.value.map { it.date },
            )
        }
        // showSheet turns true when the calendar has a non-empty selection. Either sheet button
        // turns it false again.
        if (showSheet.value) {
            // The top gap comes from sheetPadding and is read when this row composes.
            Row(
                Modifier.fillMaxWidth().padding(top = sheetPadding.value, start = Dimens.medium, end = Dimens.medium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
            ) {
                // The true button marks days available and the false button marks them
                // unavailable. The picked dates are read and mapped when the click happens, before
                // picked is cleared, so block still receives the full selection.
                listOf(true to R.string.divergence_days_set_available, false to R.string.divergence_days_set_unavailable).forEach { (available, label) ->
                    OutlinedButton(
                        modifier = Modifier.weight(1f),
                        onClick = {
                            block(saveJob, snackbarHostState, scope, selectedDays, divergenceDays, lastApplied, context, picked.value.map { it.date }, available)
                            picked.value = emptyList()
                            showSheet.value = false
                        },
                    ) { Text(stringResource(label)) }
                }
            }
        }
        // The save button stays disabled until selectedDays holds at least one day. When tapped,
        // it passes both sets as they stand at that moment.
        Button(
            onClick = { onSave(divergenceDays.value, selectedDays.value) },
            enabled = selectedDays.value.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
        ) { Text(stringResource(R.string.divergence_days_save)) }
    }
}
