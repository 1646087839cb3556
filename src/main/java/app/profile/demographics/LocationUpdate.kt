package app.profile.demographics

import com.app.tgtg.model.remote.user.requests.UserDemographicsUpdate

// Null values ask the server to delete the stored ones; the result is not used
internal suspend fun DemographicsViewModel.updateLocation(postCode: String?, city: String?) {
    val demographics = UserDemographicsUpdate(deletePostCode = postCode == null,
        deleteCity = city == null, postCode = postCode, city = city)
    // Unlike the other updates, currentUser keeps its old post code and city here.
    userRepository.updateUserDemographics(demographics)
}
