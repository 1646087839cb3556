package app.storelogin

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.contact.SubmitContactUsSpec
import app.events.UiEvent
import com.app.tgtg.R
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends the store suggestion to support ([subject] and [message], about [reason]); success opens the
 * flow's thank-you page, a failure goes to the error event. Loading ends either way.
 */
class SubmitSuggestionTask(
    private val message: String,
    private val subject: String,
    private val reason: SubmitContactUsSpec,
    private val viewModel: StoreOnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = ConsumerSupportRequest(title = subject, message = message, isRecommendation = true)
        val result = viewModel.userRepository.apiService.createConsumerSupportRequest(request)
        viewModel.loadingEvent.postValue(UiEvent(false))
        val error = result.exceptionOrNull()
        if (error == null) {
            viewModel.analytics.trackEvent(AnalyticsEvent.ACTION_STORE_SUBMIT, AnalyticsProperty.TYPE, reason.name)
            viewModel.navigateLiveData.postValue(UiEvent(R.id.recommendStoreSuccessFragment))
        } else {
            viewModel.errorEvent.postValue(UiEvent(error))
        }
    }
}
