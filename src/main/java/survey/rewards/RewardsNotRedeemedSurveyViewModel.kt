/*
 * Holds state for the survey shown when a reward was not redeemed: seven answer flags that all
 * start false, a read-only view of them named canSubmit, and a free-text feedback flow. The
 * current user's survey info is read once at construction, and init tracks the screen-view event.
 */
package survey.rewards

import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import com.app.tgtg.model.remote.RewardSurveyInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RewardsNotRedeemedSurveyViewModel(
    userRepository: UserRepository,
    private val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    val eventTracker: EventTrackingManager get() = eventTrackingManager

    val questionCount: Int = 7

    val selectedAnswers: MutableStateFlow<List<Boolean>> = MutableStateFlow(List(questionCount) { false })
    val canSubmit: StateFlow<List<Boolean>> = selectedAnswers.asStateFlow()

    val feedback: MutableStateFlow<String> = MutableStateFlow("")
    val feedbackFlow: MutableStateFlow<String> = feedback

    val rewardSurveyInfo: RewardSurveyInfo = userRepository.currentUser().rewardSurveyInfo

    init {
        eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_REWARDS_NOT_REDEEMED_SURVEY)
    }
}
