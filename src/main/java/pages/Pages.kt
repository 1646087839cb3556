package pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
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
import app.calendar.CancelOrdersCoroutine
import app.calendar.CharityScheduleViewModel
import app.charity.CharityActionHandler
import app.charity.CharityViewModel
import app.ui.components.callComposable
import com.app.tgtg.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/** The charity partner's pages, in the lowered form their nav destinations call. */
object Pages {

    /**
     * The usual collection days: one row a weekday to tick it in or out of the schedule; saving
     * sends the schedule and, once it is stored, runs [onDone].
     */
    @Composable
    fun IntroPage(modifier: Modifier, viewModel: CharityScheduleViewModel, onDone: () -> Unit) {
        val days = viewModel.usualScheduleState.collectAsState().value
        val saving = viewModel.savingState.collectAsState().value
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(stringResource(R.string.save_schedule_continuation_title), style = AppTypography.Title,
                color = AppColors.textDark)
            DayOfWeek.values().forEach { day ->
                val checked = day in days
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = !saving) { viewModel.usualScheduleState.value = toggled(days, day) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = checked, onCheckedChange = { viewModel.usualScheduleState.value = toggled(days, day) },
                        enabled = !saving)
                    Text(day.getDisplayName(TextStyle.FULL, Locale.getDefault()), style = AppTypography.bodyLarge)
                }
            }
            if (saving) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                Button(onClick = { viewModel.saveSchedule(onDone) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.notification_settings_save))
                }
            }
            val conflicts = viewModel.conflictsState.collectAsState().value
            val scope = rememberCoroutineScope()
            if (conflicts.isNotEmpty()) {
                AlertDialog(
                    onDismissRequest = { viewModel.conflictsState.value = emptyList() },
                    title = { Text(stringResource(R.string.charity_conflicts_title)) },
                    text = { Column { conflicts.forEach { Text(it.date + " · " + (it.store.name ?: "")) } } },
                    confirmButton = {
                        TextButton(onClick = { scope.launch { CancelOrdersCoroutine(viewModel, conflicts, null).invoke(this) } }) {
                            Text(stringResource(R.string.charity_conflicts_cancel))
                        }
                    },
                )
            }
        }
    }

    private fun toggled(days: List<DayOfWeek>, day: DayOfWeek): List<DayOfWeek> =
        if (day in days) days - day else (days + day).sorted()

    /**
     * A charity item: its name and description while loaded, a way to its inventory, which hands
     * the item id to [onSelect], and a way back through [onBack].
     */
    @Composable
    fun PickerPage(viewModel: CharityViewModel, onSelect: (String) -> Unit, onBack: () -> Unit) {
        val item = viewModel.item.collectAsState().value
        val loading = viewModel.loading.collectAsState().value
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
            when {
                loading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                item == null -> Text(stringResource(R.string.charity_inventory_error), style = AppTypography.body)
                else -> {
                    Text(item.displayName.ifEmpty { item.information.name }, style = AppTypography.Title,
                        color = AppColors.textDark)
                    item.displayDescription?.let { Text(it, style = AppTypography.body) }
                    Button(onClick = { onSelect(item.information.itemId) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.charity_inventory_title))
                    }
                    val context = LocalContext.current
                    val respond = remember(item) { CharityActionHandler(viewModel, item, context, onBack) }
                    var confirmPass by remember { mutableStateOf(false) }
                    Button(onClick = { respond(false) }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.charity_item_accept))
                    }
                    TextButton(onClick = { confirmPass = true }, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.charity_item_pass))
                    }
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
        IntroPage(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, viewModel, onDone)
    }

    @JvmStatic
    fun pickerPage(viewModel: CharityViewModel, onSelect: (String) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { PickerPage(viewModel, onSelect, onBack) }
}
