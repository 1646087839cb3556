/*
 * The list content is rebuilt from the current divergenceDaysState value each time the builder
 * runs, and the day blocks are split with groupConsecutiveDays from app.util.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.util.groupConsecutiveDays
import com.app.tgtg.model.remote.user.response.charity.LocalDivergenceDay
import kotlinx.coroutines.CoroutineScope

/*  Build LazyColumn ---------------------------------------------------------------- */
/**
 * Builds the LazyColumn content of the divergence screen: an introduction, the calendar
 * overview, then a header and the consecutive-day groups for skipped days, followed by the
 * same for available days.
 */
class DivergenceListBuilder(private val viewModel: CharityScheduleViewModel, private val availableState: State<Set<LocalDivergenceDay>>, private val selectedState: MutableState<Set<LocalDivergenceDay>>, private val divergenceDaysState: State<List<LocalDivergenceDay>>, private val scope: CoroutineScope, private val tag: String, private val snackbarHostState: SnackbarHostState) : (LazyListScope) -> Unit {
    /**
     * Items are added in the order they appear on screen: introduction, calendar overview, skipped
     * days, then available days.
     */
    override fun invoke(
		listScope: LazyListScope) {
        listScope.item {
			IntroductionSection(viewModel, availableState)
		}
        listScope.item {
			CalendarOverviewSection(viewModel, selectedState)
        }
        // Skipped days are those with isAvailable false. The header is added even when there are
        // none, and each group section also gets the full skipped list.
        val skippedDays = divergenceDaysState.value.filterNot { it.isAvailable }
        listScope.item { DaysHeader(skippedDays) }
        val skippedGroups = skippedDays.groupConsecutiveDays()
        listScope.items(skippedGroups) { group -> SkippedDaysSection(group, viewModel, scope, tag, skippedDays, snackbarHostState) }
        val availableDays = divergenceDaysState.value.filter { it.isAvailable }
        listScope.item { DaysHeader(availableDays) }
        val availableGroups = availableDays.groupConsecutiveDays()
        // Available groups reuse SkippedDaysSection, which receives the available list in place of
        // the skipped one.
        listScope.items(availableGroups) { group -> SkippedDaysSection(group, viewModel, scope, tag, availableDays, snackbarHostState) }
    }
}
