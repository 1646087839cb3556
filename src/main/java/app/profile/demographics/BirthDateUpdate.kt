package app.profile.demographics

import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate

// A null birth date asks the server to delete the stored one
internal suspend fun DemographicsViewModel.updateBirthDate(birthDate: String?) {
    val demographics =
        UserDemographicsUpdate(deleteBirthDate = birthDate == null, birthDate = birthDate)
    // The cached birth date changes only after the server accepts the update; on failure it keeps
    // its old value.
    userRepository.updateUserDemographics(demographics).onSuccess {
        userRepository.currentUser.birthDate = birthDate
    }
}
