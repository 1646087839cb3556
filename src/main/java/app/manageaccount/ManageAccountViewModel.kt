/*
 * Holds the repositories the manage-account screen uses and answers which referral flow applies to
 * the current user. The screen is tracked once, when the ViewModel is created.
 */
package app.manageaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics2.AnalyticsEvent
import app.analytics2.EventTrackingManager
import app.api2.AuthRepository
import app.api2.BadgeSeenRepository
import app.api2.DiscoverBucketsRepository
import app.api2.SeenFlagRepository
import app.api2.UserRepository
import app.widget.FavouriteWidgetRepository
import com.app.tgtg.model.remote.user.response.C2CReferralType

class ManageAccountViewModel(
    val savedStateHandle: SavedStateHandle,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val authRepository: AuthRepository,
    val favouriteWidgetRepository: FavouriteWidgetRepository,
    val itemRepository: DiscoverBucketsRepository,
    val profileRepository: BadgeSeenRepository,
    torlaNiaRepository: SeenFlagRepository
) : ViewModel() {

    init {
        eventTrackingManager.trackScreen(AnalyticsEvent.SCREEN_ACCOUNT)
    }

    /**
     * True only when mobileC2CReferral exists, has type PERSON_A_INCENTIVIZED and has
     * hasUserOptedIn set to true; a null referral fails both checks.
     */
    fun isIncentivized() = userRepository.user.mobileC2CReferral?.type == C2CReferralType.PERSON_A_INCENTIVIZED
            && userRepository.user.mobileC2CReferral?.hasUserOptedIn == true

    /**
     * Example: with mobileUserReferral set and isIncentivized false the result is true, while an
     * incentivized, opted-in user gets false.
     */
    fun isReferralAvailable() = userRepository.user.mobileUserReferral != null && !isIncentivized()
}
