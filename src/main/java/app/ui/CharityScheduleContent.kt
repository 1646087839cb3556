/*
 * Renders one pager page from a shared ScheduleState. While loading it shows ButtonComposable. On
 * success it picks the schedule at the page index and passes it to ScheduleContent with a
 * full-size modifier. The coroutine scope, view model, start time and two string states are not
 * used directly; they are only handed to a remembered BadgeScreenLambda.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.badges.BadgeScreenLambda
import app.ui.util.ButtonComposable
import kotlinx.coroutines.CoroutineScope

internal class CharityScheduleContent(
    private val scheduleState: ScheduleState,
    private val openFaq: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val viewModel: CharityPlanViewModel,
    private val startTime: Int,
    private val severityScore: MutableState<String>,
    private val selectedForce: MutableState<String>
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Only the SuccessState branch renders schedules; ErrorState renders
        // nothing.
        when (val state = scheduleState) {
            is LoadingState -> ButtonComposable()
            is SuccessState -> {
                val modifier = Modifier.fillMaxWidth().fillMaxHeight()
                // Page indexes into state.schedules, so the pager must not offer more pages than
                // there are schedules; with three schedules, page 3 throws
                // IndexOutOfBoundsException.
                val scheduleData = state.schedules[page]
                // Rebuilt only when scope, viewModel or startTime change; the two MutableState
                // holders are captured from the first build.
                val callback = remember(coroutineScope, viewModel, startTime) {
                    BadgeScreenLambda(coroutineScope, viewModel, startTime, severityScore, selectedForce)
                }
                ScheduleContent(modifier, scheduleData, openFaq, callback)
            }

            is ErrorState -> Unit
        }
    }
}
