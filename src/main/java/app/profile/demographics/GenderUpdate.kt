package app.profile.demographics

import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate
import com.app.tgtg.model.remote.user.requests.UserGender

// A null gender asks the server to delete the stored one
internal suspend fun DemographicsViewModel.updateGender(gender: UserGender?) {
    val demographics =
        UserDemographicsUpdate(deleteGender = gender == null, gender = gender)
    // On failure neither the cached gender nor tracking changes; a deletion tracks null.
    userRepository.updateUserDemographics(demographics).onSuccess {
        userRepository.currentUser.gender = gender
        eventTrackingManager.tracker.trackGender(gender)
    }
}
