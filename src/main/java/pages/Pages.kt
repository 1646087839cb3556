/*
 * Builds the charity partner's compose pages: the collection-day schedule with its dates-out and
 * conflicts dialogs, and a single charity item page. IntroPage reads the schedule view model's
 * saving, divergence-day and conflict flows, and DatesOutDialog reads its usual schedule. Both
 * pages write back through view model calls, and the list body and the dialog body are delegated
 * to DivergenceListBuilder and DateRangeDialogContent, which receive shared mutable state.
 * PickerPage reads the charity view model's item and loading flows. The lowercase static functions
 * wrap each page in callComposable for callers that pass the composer and flag ints themselves.
 */
package pages

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.calendar.CancelOrdersCoroutine
import app.calendar.CharityScheduleViewModel
import app.calendar.CollectionDaysCallback
import app.calendar.DateRangeDialogContent
import app.calendar.DivergenceListBuilder
import app.charity.CharityActionHandler
import app.charity.CharityViewModel
import app.charity.collectiondays.AppUtils
import app.ui.components.callComposable
import app.util.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/** The charity partner's pages, in the lowered form their nav destinations call. */
object Pages {

    /**
     * The collection days: a list ([DivergenceListBuilder]: the usual weekdays as
     * chips, which save as they are toggled, the month overview and the custom days, each run with
     * its delete button). Days picked on the overview are saved as custom days through
     * [CollectionDaysCallback]; "Dates out" opens [DateRangeDialogContent]. Done runs [onDone] once
     * the schedule is stored.
     */
    @Composable
    fun IntroPage(modifier: Modifier, viewModel: CharityScheduleViewModel, onDone: () -> Unit) {
        // Saving is read as a plain value, so each change recomposes the page and swaps the bottom
        // buttons for a spinner.
        val saving = viewModel.savingState.collectAsState().value
        // Kept as a State rather than a value, because DivergenceListBuilder takes the State
        // itself and available derives from it.
        val divergence = viewModel.divergenceDaysState.collectAsState()
        // derivedStateOf rebuilds the set only when the divergence list changes, and remember
        // keeps that derived state across recompositions.
        val available = remember { derivedStateOf { divergence.value.toSet() } }
        // Days picked on the month overview; while it is non-empty, a single save-days button
        // replaces the Dates out and schedule save buttons.
        val picked = remember { mutableStateOf(emptySet<LocalDivergenceDay>()) }
        // True while the dates-out dialog shows; DatesOutDialog receives this state as open and
        // can set it back to false.
        val datesOut = remember { mutableStateOf(false) }
        // The scope is tied to this composition and goes to the list builder and the conflicts
        // cancel call; its jobs are cancelled when the page leaves composition.
        val scope = rememberCoroutineScope()
        val hostState = remember { SnackbarHostState() }
        // Resolved here because stringResource needs composition; the list builder gets the plain
        // string together with the snackbar host.
        val deleted = stringResource(R.string.charity_custom_days_deleted)
        Scaffold(modifier, snackbarHost = { SnackbarHost(hostState) }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(stringResource(R.string.save_schedule_continuation_title), style = AppTypography.Title,
                    color = AppColors.textDark, modifier = Modifier.padding(horizontal = 16.dp))
                // weight(1f) gives the list the height left after the title and the button column,
                // so the buttons stay on screen while the list scrolls.
                LazyColumn(Modifier.weight(1f), content = DivergenceListBuilder(viewModel, available, picked, divergence, scope, deleted, hostState))
                Column(Modifier.padding(horizontal = 16.dp)) {
                    // The branches are checked in order: saving shows only the spinner; otherwise
                    // picked days offer their save; otherwise Dates out and the schedule save
                    // show.
                    if (saving) {
                        CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                    } else if (picked.value.isNotEmpty()) {
                        // Passes picked as both arguments to CollectionDaysCallback kind 0, with a
                        // fresh state holding true, then clears picked at once so the page goes
                        // back to the two-button state.
                        Button(onClick = { CollectionDaysCallback(0, viewModel, mutableStateOf(true)).invoke(picked.value, picked.value); picked.value = emptySet() },
                            modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.divergence_days_save)) }
                    } else {
                        OutlinedButton(onClick = { datesOut.value = true }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.dates_out)) }
                        // onDone is handed to saveSchedule and is not called here.
                        Button(onClick = { viewModel.saveSchedule(onDone) }, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.notification_settings_save))
                        }
                    }
                }
            }
        }
        // Drawn outside the Scaffold, so the dialog shows over the whole page whenever datesOut is
        // true.
        if (datesOut.value) DatesOutDialog(viewModel, datesOut)
        // A non-empty conflicts list shows the dialog. Dismissing sets the flow to an empty list,
        // which hides the dialog on the next recomposition.
        val conflicts = viewModel.conflictsState.collectAsState().value
        if (conflicts.isNotEmpty()) {
            // Each conflict becomes one line: its date, which LocalDate.parse needs in ISO-8601
            // form, formatted with the day format string, then a middle dot, then the store name
            // or empty text. Confirming launches CancelOrdersCoroutine in the page scope, and the
            // dialog stays up while the conflicts flow is non-empty.
            AlertDialog(
                onDismissRequest = { viewModel.conflictsState.value = emptyList() },
                title = { Text(stringResource(R.string.charity_conflicts_title)) },
                text = {
                    val dayFormat = stringResource(R.string.charity_plan_day_format)
                    Column { conflicts.forEach { Text(AppUtils.formatDate(LocalDate.parse(it.date), dayFormat) + " · " + (it.store.name ?: "")) } }
                },
                confirmButton = {
                    TextButton(onClick = { scope.launch { CancelOrdersCoroutine(viewModel, conflicts, null).invoke(this) } }) {
                        Text(stringResource(R.string.charity_conflicts_cancel))
                    }
                },
            )
        }
    }

    /**
     * The dates out, picked on [DateRangeDialogContent]: its bottom panels show while dates are
     * picked (mark or remove them) or once they are marked (confirm). Confirming saves the dates out
     * as unavailable custom days, drops the ones removed, and closes the dialog ([open]).
     */
    @Composable
    private fun DatesOutDialog(viewModel: CharityScheduleViewModel, open: MutableState<Boolean>) {
        // Read during composition so DateRangeDialogContent can receive the context as a plain
        // argument.
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val hostState = remember { SnackbarHostState() }
        // Snapshot of the unavailable days taken when the dialog first composes. remember keeps it
        // fixed, so onConfirm compares against the days as they were at opening.
        val before = remember { viewModel.divergenceDaysState.value.filterNot { it.isAvailable } }
        // out starts with those days' dates in list order, which the LinkedHashSet keeps.
        val out = remember { mutableStateOf(before.mapTo(LinkedHashSet()) { it.date } as Set<LocalDate>) }
        val highlighted = remember { mutableStateOf(emptyList<LocalDate>()) }
        val unchanged = remember { mutableStateOf(true) }
        // The confirm bar is 0.dp only when nothing is highlighted and unchanged is false; every
        // other combination gives 104.dp.
        val confirmBar = remember { derivedStateOf { if (highlighted.value.isEmpty() && !unchanged.value) 0.dp else 104.dp } }
        // Depends on highlighting alone: 154.dp while nothing is highlighted, 0.dp once any date
        // is.
        val markPanel = remember { derivedStateOf { if (highlighted.value.isEmpty()) 154.dp else 0.dp } }
        // When nothingMarked is true, confirming changes nothing.
        val onConfirm: (Set<LocalDate>, Boolean) -> Unit = { dates, nothingMarked ->
            if (!nothingMarked) {
                // Removes the days that were unavailable at opening and are missing from the
                // confirmed set. For example, with days 1 and 2 at opening and days 2 and 3
                // confirmed, only day 1 is removed.
                viewModel.removeDivergenceDays(before.filter { it.date !in dates })
                // Every confirmed date, kept ones included, becomes an unavailable day; the same
                // set goes in as both callback arguments, with open as its state.
                val days = dates.mapTo(LinkedHashSet()) { LocalDivergenceDay(it, false) }
                CollectionDaysCallback(0, viewModel, open).invoke(days, days)
            }
        }
        // usePlatformDefaultWidth = false lets the dialog span the full window width instead of
        // the platform's default dialog width.
        Dialog(onDismissRequest = { open.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Scaffold(snackbarHost = { SnackbarHost(hostState) }) { padding ->
                DateRangeDialogContent(padding, confirmBar, markPanel, viewModel.usualScheduleState.value, scope, { open.value = it }, out,
                    remember { mutableStateOf(null) }, highlighted, onConfirm, unchanged, remember { Ref.ObjectRef<Job?>() }, hostState,
                    remember { mutableStateOf(LocalDate.now()) }, context)
            }
        }
    }

    /**
     * A charity item: its name and description while loaded, a way to its inventory, which hands
     * the item id to [onSelect], and a way back through [onBack].
     */
    @Composable
    fun PickerPage(viewModel: CharityViewModel, onSelect: (String) -> Unit, onBack: () -> Unit) {
        // Both flows are read as values, so each emission recomposes the page.
        val item = viewModel.item.collectAsState().value
        val loading = viewModel.loading.collectAsState().value
        // verticalScroll keeps the buttons reachable when a long description pushes them below the
        // screen.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
            when {
                // Loading is checked first, so the spinner replaces any item already held while a
                // load runs.
                loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                item == null -> Text(stringResource(R.string.charity_inventory_error), style = AppTypography.body)
                else -> {
                    // displayName falls back to information.name only when it is empty. When both
                    // descriptions are null, no description line shows.
                    Text(item.displayName.ifEmpty { item.information.name }, style = AppTypography.Title,
                        color = AppColors.textDark)
                    (item.displayDescription ?: item.information.description)?.let { Text(it, style = AppTypography.body) }
                    Text(DateFormatter.formatPickup(LocalContext.current, item.pickupInterval_, null, true, false), style = AppTypography.body)
                    item.store.storeLocation.address.streetAddress?.let { Text(it, style = AppTypography.body) }
                    item.information.collectionInfo?.let { Text(it, style = AppTypography.body) }
                    Button(onClick = { onSelect(item.information.itemId) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.charity_inventory_title))
                    }
                    val context = LocalContext.current
                    // Rebuilt only when item changes, so respond stays the same handler across
                    // recompositions for one item.
                    val respond = remember(item) { CharityActionHandler(viewModel, item, context, onBack) }
                    // Held only while this branch is composed; it resets if the spinner or the
                    // error text replaces the branch.
                    var confirmPass by remember { mutableStateOf(false) }
                    // respond gets false from the accept button and true only from the pass
                    // confirmation below.
                    Button(onClick = { respond(false) }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.charity_item_accept))
                    }
                    TextButton(onClick = { confirmPass = true }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.charity_item_pass))
                    }
                    // The dialog clears confirmPass before calling respond(true), so it does not
                    // reappear after the pass.
                    if (confirmPass) {
                        AlertDialog(
                            onDismissRequest = { confirmPass = false },
                            text = { Text(stringResource(R.string.charity_item_pass_confirm)) },
                            confirmButton = { TextButton(onClick = { confirmPass = false; respond(true) }) { Text(stringResource(R.string.charity_item_pass)) } },
                            dismissButton = { TextButton(onClick = { confirmPass = false }) { Text(stringResource(R.string.charity_item_keep)) } },
                        )
                    }
                }
            }
        }
    }

    /** Bit 1 of [defaults] leaves out [modifier]; [unused] is never read. */
    @JvmStatic
    fun introPage(
        modifier: Modifier?,
        unused: Any?,
        viewModel: CharityScheduleViewModel,
        onDone: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        // The lowest bit of defaults (mask 1) or a null modifier falls back to the plain Modifier;
        // for example, defaults = 1 ignores a modifier that was passed in.
        IntroPage(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, viewModel, onDone)
    }

    /**
     * Same wrapping for PickerPage, which has no defaulted parameters and so takes no defaults
     * int.
     */
    @JvmStatic
    fun pickerPage(viewModel: CharityViewModel, onSelect: (String) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { PickerPage(viewModel, onSelect, onBack) }
}
