package lanleren

import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import androidx.lifecycle.ViewModel
import td.D0_2
import td.i0_2

class LanleRenViewModel(
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    val itemCount: Int = 6

    /**
     * One unselected flag per item; the list length must match itemCount.
     */
    val selectedRatings = D0_2.a(List(itemCount) { false })
    val ratingsState = i0_2(selectedRatings)

    val feedbackInput = D0_2.a("")
    val feedbackState = feedbackInput

    /**
     * The survey screen is tracked once per view model instance.
     */
    init {
        eventTrackingManager.track(AnalyticsEvent.SCREEN_BBM_SURVEY)
    }
}
