/*
 * Reads the user's referral campaign data and derives the values the referral screens show. Every
 * getter reads the current user settings from the repository again through getReferralResponse
 * instead of keeping a copy, so results follow the latest settings at call time. Missing data
 * falls back to defaults: five rewards, false for the flags. Analytics calls are forwarded to the
 * event tracking manager.
 */
package referral

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.analytics2.EventTrackingManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.app.tgtg.model.remote.user.response.C2CReferralResponse
import com.app.tgtg.model.remote.user.response.C2CReferralType
import app.util.FeatureExperimentChecker
import extensions.formatPriceTimes
import app.api2.UserRepository
import app.attribution.AppsFlyerWrapper

class ReferralViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    val appsFlyerWrapper: AppsFlyerWrapper,
    val experimentManager: FeatureExperimentChecker,
) : ViewModel() {
    init {
        // Instances are created but not kept
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }

    fun getReferralResponse(): C2CReferralResponse? = userRepository.getUserSettings().mobileC2CReferral

    /**
     * Five is used when the response, its reward details or the max-rewards value is null.
     */
    fun getMaxRewards() =
        getReferralResponse()?.c2cReferralRewardDetails?.c2cReferralMaxRewards ?: 5

    /**
     * The per-reward price is multiplied by the reward count; for example, a price of 3 with 4 max
     * rewards gives 12. If any part of the price chain is null, null is passed on to
     * formatPriceTimes.
     */
    fun getRewardPriceText() =
        formatPriceTimes(
            getReferralResponse()?.c2cReferralRewardDetails?.c2cReferralRewardPrice?.multiply(getMaxRewards()),
            1,
        )

    /**
     * True only when the campaign type is PERSON_A_INCENTIVIZED and hasUserOptedIn is exactly
     * true; a null response or a null flag gives false.
     */
    fun isOptedInIncentivized() = getReferralResponse()?.type == C2CReferralType.PERSON_A_INCENTIVIZED && getReferralResponse()?.hasUserOptedIn == true

    fun referralResponse(): C2CReferralResponse? = getReferralResponse()

    /** Whether a referral campaign runs for this user now (see [hasActiveCampaign]). */
    fun isReferralActive(): Boolean = hasActiveCampaign()

    /** The rewards that complete the campaign. */
    fun requiredReferrals(): Int = getMaxRewards()

    /** Whether an incentivized campaign runs now (its period has not ended); otherwise the always-on referral applies. */
    fun hasActiveCampaign(): Boolean {
        val response = getReferralResponse() ?: return false
        // A null end time counts as a campaign with no end; otherwise DateFormatter.isInFuture
        // decides, so a period that has already ended gives false.
        return response.type == C2CReferralType.PERSON_A_INCENTIVIZED &&
            (response.c2cReferralPeriodEndAtUtc == null || app.util.DateFormatter.isInFuture(response.c2cReferralPeriodEndAtUtc))
    }

    fun trackEvent(
        event: AnalyticsEvent,
        key: AnalyticsProperty,
        value: Any,
    ) {
        // Passes the event, property and value to the tracking manager unchanged.
        eventTrackingManager.trackEventWithProperty(event, key, value)
    }
}
