package feedback

import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.UserRepository
import app.util.FeatureExperimentChecker

/** The feedback screen's view model. */
class FeedbackViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val featureExperimentChecker: FeatureExperimentChecker,
) : ViewModel()
