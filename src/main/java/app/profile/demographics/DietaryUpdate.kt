/*
 * Sends a dietary change to the server and, only on success, copies it into the cached current
 * user and reports it for tracking.
 */
package app.profile.demographics

import com.app.tgtg.model.remote.user.requests.DietaryPreferences
import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate

// A null preference asks the server to delete the stored one
internal suspend fun DemographicsViewModel.updateDietary(dietary: DietaryPreferences?) {
    val demographics =
        UserDemographicsUpdate(deleteDietaryPreferences = dietary == null, dietaryPreferences = dietary)
    userRepository.updateUserDemographics(demographics).onSuccess {
        // A null here clears the cached value, matching the delete flag that was sent.
        userRepository.currentUser.dietary = dietary
        eventTrackingManager.tracker.trackDietary(dietary)
    }
}
