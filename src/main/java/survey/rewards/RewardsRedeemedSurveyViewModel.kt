/*
 * Holds state for the survey shown after a reward was redeemed: a rating that starts at 0 and a
 * feedback string that starts empty. Each is also exposed under a second name that points at the
 * same flow. The user's survey info is read once at construction, and init tracks the screen view.
 */
package survey.rewards

import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import com.app.tgtg.model.remote.RewardSurveyInfo
import kotlinx.coroutines.flow.MutableStateFlow

class RewardsRedeemedSurveyViewModel(
    userRepository: UserRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    val eventTracker: EventTrackingManager get() = eventTrackingManager

    val rating: MutableStateFlow<Int> = MutableStateFlow(0)
    val ratingFlow: MutableStateFlow<Int> = rating

    val feedback: MutableStateFlow<String> = MutableStateFlow("")
    val feedbackFlow: MutableStateFlow<String> = feedback

    val rewardSurveyInfo: RewardSurveyInfo = userRepository.currentUser().rewardSurveyInfo

    init {
        eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_REWARDS_REDEEMED_SURVEY)
    }
}
