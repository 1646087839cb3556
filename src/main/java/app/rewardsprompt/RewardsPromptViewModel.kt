/*
 * Keeps the prompt's message in the saved state and the user's answer in a state flow. onInput
 * replaces the answer until it is sent. send records one analytics event carrying the text and
 * then marks the state sent, after which both calls have no effect.
 */
package app.rewardsprompt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import app.api2.BadgeSeenRepository
import app.api2.UserRepository
import app.rewardsstate.RewardsPromptState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The rewards prompt: the message it was opened with (the "message" argument) and the user's
 * answer to it; sending tracks the answer once.
 */
class RewardsPromptViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val rewardsRepository: BadgeSeenRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    /**
     * Null until the "message" entry exists in the handle, and it follows any later change to that
     * entry.
     */
    val messageFlow: StateFlow<String?> = savedStateHandle.getStateFlow(KEY_MESSAGE, null)

    /**
     * Starts as an empty, unsent answer. A null value makes onInput start a fresh state and makes
     * send do nothing.
     */
    private val _state = MutableStateFlow<RewardsPromptState?>(RewardsPromptState())
    val stateFlow: StateFlow<RewardsPromptState?> = _state

    fun onInput(text: String) {
        val current = _state.value ?: RewardsPromptState()
        // Edits made after sending are ignored, so the state keeps the text that was tracked.
        if (!current.sent) _state.value = current.copy(feedback = text)
    }

    fun send() {
        val current = _state.value ?: return
        // Prevents tracking twice, for example when send is tapped twice in a row.
        if (current.sent) return
        eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_ANSWER_REWARDS_REDEEMED_SURVEY, AnalyticsProperty.FREE_TEXT_ANSWER, current.feedback)
        _state.value = current.copy(sent = true)
    }

    companion object {
        const val KEY_MESSAGE = "message"
    }
}
