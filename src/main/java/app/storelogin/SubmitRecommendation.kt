/*
 * Sends a recommendation as a support request and reports the outcome through the view model. On
 * success it clears loading, logs a store submit analytics event typed "Recommendation" and raises
 * success; on failure it clears loading and raises the exception.
 */
package app.storelogin

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.events.UiEvent
import com.app.tgtg.activities.tabmepage.contactus.model.ContactReason
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse

internal suspend fun submitRecommendation(
    title: String,
    body: String,
    requestData: ContactReason,
    viewModel: RecommendStoreViewModel
) {
    // Flagged as a recommendation, and the ContactReason argument is passed in the contactEmail
    // slot.
    val request = ConsumerSupportRequest(
        title = title,
        message = body,
        contactEmail = requestData,
        isRecommendation = true
    )
    val result = viewModel.contactUsRepository.sendSupportRequest(request = request)
    if (result.isSuccess) {
        val response = result.getOrNull() as ConsumerSupportResponse
        // Loading is cleared before the success event so the popup hides before the screen moves
        // on.
        viewModel.loadingLiveData.i(UiEvent(false))
        viewModel.eventTrackingManager.trackEvent(
            AnalyticsEvent.ACTION_STORE_SUBMIT,
            AnalyticsProperty.TYPE,
            "Recommendation"
        )
        viewModel.successLiveData.i(UiEvent(true))
    }
    // Checked separately from the success branch; a Result is either success or failure, so only
    // one of the two blocks runs.
    val exception = result.exceptionOrNull()
    exception?.let {
        viewModel.loadingLiveData.i(UiEvent(false))
        viewModel.errorLiveData.i(UiEvent(exception))
    }
}
