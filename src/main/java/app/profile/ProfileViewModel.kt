/*
 * Holds the profile tab's state as StateFlows that ProfileFragment writes and its composables
 * read: forward-button taps, avatar style, user name, profile response, loading, ready, header
 * insets and refreshing. refreshProfile fetches the profile again while keeping the pending orders
 * already in profileState. getReferralDetails returns the referral details of the current profile
 * and stores their end date the first time.
 */
package app.profile

import androidx.lifecycle.ViewModel
import app.analytics2.EventTrackingManager
import app.api2.BadgeSeenRepository
import app.api2.UserRepository
import app.order.OrderRepository
import app.profile.model.ProfileUiState
import app.userstate.AppPreferences
import app.util.FeatureExperimentChecker
import app.util.IdProvider
import app.util.formatDate
import app.util.getCurrentTime
import com.app.tgtg.model.remote.profile.response.C2CReferralDetails
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import com.app.tgtg.model.remote.profile.response.SpecialRewardCardType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Repositories and managers are public vals, so the fragment and the extension functions call them
 * directly.
 */
class ProfileViewModel(
    val userRepository: UserRepository,
    val profileRepository: BadgeSeenRepository,
    val orderRepository: OrderRepository,
    val eventTrackingManager: EventTrackingManager,
    applicationConfig: IdProvider,
    val experimentManager: FeatureExperimentChecker,
) : ViewModel() {
    val ordersState = MutableStateFlow<ProfileForwardButton?>(null)
    /**
     * ordersFlow, avatarFlow, nameFlow and profileFlow are the same mutable objects as their State
     * fields, while loadingFlow and readyFlow are read-only views made with asStateFlow.
     */
    val ordersFlow = ordersState
    val avatarState = MutableStateFlow<ProfileUiState?>(null)
    val avatarFlow = avatarState
    val nameState = MutableStateFlow<String?>(null)
    val nameFlow = nameState
    val profileState = MutableStateFlow<ProfilePageResponse?>(null)
    val profileFlow = profileState
    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()
    val readyState = MutableStateFlow(false)
    val readyFlow = readyState.asStateFlow()

    /** Top and bottom insets of the profile header in pixels, once it has been measured. */
    data class HeaderInsets(val top: Int, val bottom: Int)

    /**
     * Null until onHeaderMeasured stores the first measurement; each later call replaces it.
     */
    val headerState = MutableStateFlow<HeaderInsets?>(null)
    val header = headerState.asStateFlow()
    val profile: StateFlow<ProfilePageResponse?> get() = profileFlow
    val isLoading: StateFlow<Boolean> get() = loadingFlow
    /**
     * Written only by refreshProfile, so isRefreshing is true just while that fetch runs.
     */
    private val refreshingState = MutableStateFlow(false)
    val isRefreshing = refreshingState.asStateFlow()

    fun onHeaderMeasured(top: Int, bottom: Int) {
        headerState.value = HeaderInsets(top, bottom)
    }
    /**
     * Read by the fragment's REWARDS button to decide whether to attach reward details; nothing in
     * this class assigns it.
     */
    var rewardCardType: SpecialRewardCardType? = null

    fun getReferralDetails(): C2CReferralDetails? {
        val c2cReferralDetails = profileState.value?.c2cReferralDetails
        // Only stores the referral period end when none is stored yet
        if (AppPreferences.getReferralEndDate().isEmpty()) {
            if (c2cReferralDetails != null) {
                // For INVITE_FRIENDS and ALL_REWARDS_ACHIEVED, the period end from the response is
                // stored if present; for REWARD_EXPIRED, the current time is stored instead. No
                // other state stores anything.
                when (c2cReferralDetails.state) {
                    ReferralCardType.INVITE_FRIENDS,
                    ReferralCardType.ALL_REWARDS_ACHIEVED -> {
                        val endDate = c2cReferralDetails.c2cReferralPeriodEndAtUtc
                        if (endDate != null) {
                            AppPreferences.setReferralEndDate(endDate.formatDate())
                        }
                    }

                    ReferralCardType.REWARD_EXPIRED ->
                        AppPreferences.setReferralEndDate(getCurrentTime().formatDate())
                }
            }
        }
        return c2cReferralDetails
    }

    val analytics: EventTrackingManager
        get() = eventTrackingManager
    val eventTracker: EventTrackingManager
        get() = eventTrackingManager
    val badgeSeenRepository: BadgeSeenRepository
        get() = profileRepository
    val specialRewardCardType: SpecialRewardCardType?
        get() = rewardCardType

    /** The special-rewards switch: on unless the user is in the feature's baseline group. */
    val torlaNiaFlag: FeatureExperimentChecker
        get() = experimentManager

    /** The stored hidden/seen flags of the profile's cards. */
    val preferencesRepository: BadgeSeenRepository
        get() = profileRepository

    /** Fetches the profile details again and shows them, keeping the pending orders already shown. */
    fun refreshProfile() {
        // Both flags go up before the request and down after it, whatever the outcome. A failed
        // result, or a value that is not a ProfilePageResponse, counts as no response and raises
        // readyState instead. For example, with two pending orders shown, the new response is
        // emitted carrying those same two.
        viewModelScope.launch {
            loadingState.value = true
            refreshingState.value = true
            val response = profileRepository.getHasBeenSeen().getOrNull() as? ProfilePageResponse
            if (response != null) {
                response.pendingOrders = profileState.value?.pendingOrders
                profileState.value = response
            } else {
                readyState.value = true
            }
            loadingState.value = false
            refreshingState.value = false
        }
    }
}
