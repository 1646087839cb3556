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
    private val clickListener: ClickListener,
    private val openFaq: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val locationInfo: CharityItemsContinuation,
    private val startTime: Int,
    private val severityScore: MutableState<String>,
    private val selectedForce: MutableState<String>
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Only the FaqClickListener branch renders schedules; SaveScheduleContinuation renders
        // nothing.
        when (val listener = clickListener) {
            is LocationPickerNavigation -> ButtonComposable()
            is FaqClickListener -> {
                val modifier = Modifier.fillMaxWidth().fillMaxHeight()
                // page indexes schedules directly, so the pager must not have more pages than
                // schedules has entries.
                val scheduleData = listener.schedules[page]
                // Rebuilt only when scope, locationInfo or startTime change; the two MutableState
                // holders are captured from the first build.
                val callback = remember(coroutineScope, locationInfo, startTime) {
                    BadgeScreenLambda(coroutineScope, locationInfo, startTime, severityScore, selectedForce)
                }
                ScheduleContent(modifier, scheduleData, openFaq, callback)
            }

            is SaveScheduleContinuation -> Unit
        }
    }
}
