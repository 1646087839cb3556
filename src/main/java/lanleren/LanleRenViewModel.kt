/*
 * Holds the survey screen's state: one boolean flag per entry, all false at start, plus the
 * feedback text. Each instance tracks the survey screen event once, when it is created.
 */
package lanleren

import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LanleRenViewModel(
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    val itemCount: Int = 6

    /**
     * The flag list is sized from itemCount, so it holds six entries.
     */
    val selectedRatings = MutableStateFlow(List(itemCount) { false })
    val ratingsState = selectedRatings.asStateFlow()

    val feedbackInput = MutableStateFlow("")
    val feedbackState = feedbackInput

    init {
        eventTrackingManager.track(AnalyticsEvent.SCREEN_BBM_SURVEY)
    }
}
