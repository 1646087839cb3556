/*
 * Builds the profile screen in Compose from a profile response, the fragment's view model and user
 * settings, and picks which badge banner to show. The composable invoke shows an offline error
 * when there is no network. Otherwise it stacks orders, special reward, referral, savings, loyalty
 * and badge sections in one scrolling column, each guarded by its own data and flags. Dismissal
 * flags live in remembered composition state, while whether a banner stays hidden is read from
 * preference stores. badgeFor compares the current badge details with those stored in
 * BadgeSeenRepository and records what it returns, so each call can change what the next call
 * returns.
 */
package app.profile

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsOptionValue
import app.analytics2.AnalyticsProperty
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import cards.LoyaltyCard
import cards.MoneySavedCard
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.profile.response.ReferralCardType
import com.app.tgtg.model.remote.profile.response.SpecialRewardCardType
import com.app.tgtg.model.remote.user.response.C2CReferralType
import impact.Co2SavedCard
import kotlinx.coroutines.runBlocking
import app.userstate.AppPreferences
import referral.ReferralItem
import app.api2.BadgeSeenRepository
import sections.BadgeBanner
import sections.OrdersSection
import theme.AppColors
import theme.Dimens as AppDimens
import theme.AppTypography
import app.util.AppUtils
import app.util.DateFormatter

/**
 * Holds the inputs for rendering the page. uiController carries a dimension resource id that sets
 * the version label's bottom padding, and it is written during composition.
 */
class ProfilePageContent(
    val fragment: ProfileFragment,
    val profilePage: ProfilePageResponse?,
    val headerHeight: Float,
    val uiController: MutableIntState,
    errorState: MutableState<Boolean>,
) {
    /**
     * Read-only view of the constructor's error flag. This class only reads it, so reading it in
     * invoke makes the composition follow changes made by whoever holds the mutable state.
     */
    val errorState: State<Boolean> = errorState

    /**
     * Rebuilds the whole page on each composition from the response and the view model's current
     * state. values pads the column and is passed on to both error views.
     */
    @Composable
    fun invoke(values: PaddingValues) {
        val context: Context = fragment.requireContext()
        // The offline error replaces the whole page, but the generic error check at the end still
        // runs afterwards.
        if (!AppUtils.isNetworkConnected(context)) {
            fragment.ErrorContent(GenericErrors.Offline, values)
        } else {
            // With no profile response nothing is drawn here, which leaves only the possible
            // generic error.
            profilePage?.let { profilePage ->
                Column(
                    modifier = androidx.compose.foundation.layout.a_2.k(
                        Modifier
                            .background(AppColors.profileBackground)
                            .padding(values)
                            .fillMaxWidth()
                            .fillMaxHeight()
                    ).verticalScroll(rememberScrollState())
                ) {
                    //Show Active and Pending Orders
                    val activeOrderedProfilePageResponse = if (!profilePage.pendingOrders.isNullOrEmpty()) {
                        // When pending orders exist, the version label's bottom padding switches
                        // to this dimension. Nothing in this class sets it back, so it keeps this
                        // value on later compositions.
                        uiController.intValue = R.dimen.design_bottom_navigation_active_item_max_width
                        profilePage
                    } else null
                    //Show Latest Completed orders
                    val orderedProfilePageResponse = activeOrderedProfilePageResponse ?: profilePage.takeIf{ profilePage.latestCompletedOrder != null }
                    OrdersSection(
                        headerHeight,
                        orderedProfilePageResponse,
                        {fragment.openOrders()},
                        {fragment.openOrderHistory()},
                        { order, position -> fragment.openOrder(order, position) }
                    )

                    // The flag-driven special reward card and the older banner never both appear.
                    // The banner path is checked only when the flag is off, and it needs both the
                    // user attribute and the response's showSpecialRewardCardV1.
                    if (fragment.viewModel.torlaNiaFlag.isEnabled()) {
                        AnimatedVisibility(
                            visible = true,
                            exit = fadeOut() + shrinkVertically() + slideOutVertically()
                        ) {
                            SpecialRewardCard(profilePage, fragment, headerHeight)
                        }
                        val viewModel = fragment.viewModel
                        // The when below has no else branch, so a new SpecialRewardCardType must
                        // be given an analytics option value here before this compiles.
                        viewModel.specialRewardCardType?.let { cardType ->
                            val optionValue = when (cardType) {
                                SpecialRewardCardType.PENDING_REWARD -> AnalyticsOptionValue.SINGLE
                                SpecialRewardCardType.REMEMBER_TO_REDEEM -> AnalyticsOptionValue.MULTIPLE
                            }
                            // Tracked once per card type while this block is in the
                            // composition.
                            LaunchedEffect(cardType) {
                                viewModel.analytics.trackEvent(
                                    AnalyticsEvent.SCREEN_MENU_SPECIAL_REWARDS_CARD,
                                    AnalyticsProperty.TYPE,
                                    optionValue.value
                                )
                            }
                        }
                    } else if (fragment.viewModel.userRepository.getUserSettings().hasTorlaNia && profilePage.showSpecialRewardCardV1) {
                        //show special reward banners on profile for users with the corresponding user attribute
                        if (!runBlocking { fragment.viewModel.preferencesRepository.isSpecialRewardBannerHidden() }) {
                            // The banner is skipped outright when the preference says it is
                            // hidden. Otherwise its dismissal flag lives only in this composition,
                            // so a dismissed banner comes back when this block leaves and
                            // re-enters the composition.
                            val onDismissRequest = remember { mutableStateOf(false) }
                            AnimatedVisibility(
                                visible = !onDismissRequest.value,
                                exit = fadeOut() + shrinkVertically() + slideOutVertically()
                            ) {
                                RewardBanner(headerHeight, onDismissRequest)
                            }
                        }
                    }
                    // Show always-on referral banner when there are no referral details
                    if (fragment.viewModel.getReferralDetails() == null &&
                        fragment.viewModel.userRepository.getUserSettings().mobileC2CReferral?.type == C2CReferralType.ALWAYS_ON
                    ) {
                        // Reached only when the banner service gave no referral details and the
                        // C2C referral type is ALWAYS_ON. In that case showReferralDetails below
                        // is false, so the fallback referral item can also appear under this
                        // banner.
                        val isDismissed = remember { mutableStateOf(false) }
                        AnimatedVisibility(
                            visible = !isDismissed.value,
                            exit = fadeOut() + shrinkVertically() + slideOutVertically()
                        ) {
                            C2CReferralBanner(fragment, headerHeight, isDismissed)
                        }
                    }
                    // Expired referral rewards are shown only until they have been hidden
                    val referralDetails = fragment.viewModel.getReferralDetails()
                    // An expired reward stays visible until the expired-referral preference is
                    // set. Any other non-null state is always shown, and null details fall through
                    // to the referral item built from user settings.
                    val showReferralDetails = if (referralDetails?.state == ReferralCardType.REWARD_EXPIRED) {
                        !runBlocking { fragment.viewModel.preferencesRepository.isExpiredReferralHidden() }
                    } else {
                        fragment.viewModel.getReferralDetails() != null
                    }
                    if (showReferralDetails) {
                        //Show referral item based on new banner service
                        fragment.viewModel.getReferralDetails()?.let { referralDetailsItem ->
                            val isDismissed = remember { mutableStateOf(false) }
                            // The details are fetched again and rechecked for null before
                            // rendering. The dismissal flag is remembered only for this
                            // composition, like the other banners.
                            AnimatedVisibility(
                                visible = !isDismissed.value,
                                exit = fadeOut() + shrinkVertically() + slideOutVertically()
                            ) {
                                ReferralContent(
                                    headerHeight,
                                    referralDetailsItem,
                                    fragment,
                                    isDismissed
                                )
                            }
                        }
                    } else {
                        //Show no banner service referral item
                        fragment.viewModel.userRepository.getUserSettings().mobileUserReferral?.let { user ->
                            if (user.userReferralUnusedCoupons > 0 || user.userReferralCoupons.isNotEmpty()) {
                                // The item is shown only with unused coupons or a non-empty coupon
                                // list. Days and hours left both come from the same share-by date,
                                // which is read and parsed again from settings for each value.
                                val days = DateFormatter.daysLeft(
                                    DateFormatter.parseDate(fragment.viewModel.userRepository.getUserSettings().mobileUserReferral?.userReferralShareByDateUtc),
                                    true
                                ).toInt()
                                val hours = DateFormatter.hoursLeft(
                                    DateFormatter.parseDate(fragment.viewModel.userRepository.getUserSettings().mobileUserReferral?.userReferralShareByDateUtc)
                                ).toInt()
                                ReferralItem(headerHeight, user, days, hours) {fragment.openInviteFriends(true)}
                            }
                        }
                    }
                    // Both savings cards get weight 1f, so they split the row's width equally.
                    Row(modifier = androidx.compose.foundation.layout.d_2.s(Modifier.fillMaxWidth())) {
                        //Show CO2e
                        Co2SavedCard(
                            androidx.compose.foundation.layout.d_2.s(Modifier).weight(1f),
                            headerHeight,
                            2132019226,
                            profilePage.dranoNia
                        ) { fragment.openCo2() }
                        //Show Money Saved badge
                        MoneySavedCard(
                            androidx.compose.foundation.layout.d_2.s(Modifier).weight(1f),
                            headerHeight,
                            2132019228,
                            profilePage.moneySaved
                        ) { fragment.openMoney() }
                    }
                    // Show loyalty card info
                    fragment.viewModel.userRepository.getUserSettings().mobileUserLoyaltyCard
                        ?.let { loyaltyCardResponse ->
                            val shouldShowReward = !AppPreferences.isLoyaltyCardHidden()
                            // The loyalty card needs a loyalty card in user settings and the
                            // hidden flag in AppPreferences to be unset.
                            if (shouldShowReward) {
                                val progress = fragment.viewModel.userRepository.getLoyaltyCardProgress()
                                val voucherReward = loyaltyCardResponse.voucherRewardAmount
                                val termsUrl = fragment.viewModel.userRepository.getUserSettings().loyaltyCardTermsUrl
                                val deadline = DateFormatter.formatDate(loyaltyCardResponse.expiryDate)
                                val hasTodaysBoxToSave = loyaltyCardResponse.hasParcelsEnabled
                                LoyaltyCard(
                                    headerHeight = headerHeight,
                                    progress = progress,
                                    voucherReward = voucherReward,
                                    termsUrl = termsUrl,
                                    deadline = deadline,
                                    hasTodaysBoxToSave = hasTodaysBoxToSave,
                                )
                            }
                    }
                    // Show badge banner
                    fragment.viewModel.userRepository.getUserSettings().userBadgeDetails?.let {
                        // badgeFor records what it returns as seen. Its result is remembered per
                        // badge details, so later compositions keep showing the same banner.
                        val badge = remember(it) { badgeFor(it) }
                        // badge can be null when badgeFor finds nothing new, and BadgeBanner is
                        // still called with it.
                        BadgeBanner(
                            androidx.compose.foundation.layout.d_2.s(Modifier.fillMaxWidth()),
                            headerHeight,
                            badge
                        ) { fragment.openBadges() }
                    }
                    // App version label
                    Text(
                        text = "24.12.0 (21041)",
                        modifier = Modifier
                            .padding(
                                AppDimens.screenPadding,
                                AppDimens.versionTopPadding,
                                AppDimens.screenPadding,
                                dimensionResource(uiController.intValue)
                            )
                            .fillMaxWidth()
                            .clickable { fragment.onVersionClicked() },
                        color = AppColors.versionText,
                        textAlign = TextAlign.Center,
                        style = AppTypography.versionText
                    )
                }
            }
        }
        // This is checked after the page content, so the generic error is drawn on top of whatever
        // was composed above, including the offline error.
        if (errorState.value) {
            fragment.ErrorContent(GenericErrors.Generic, values)
        }
    }

    // Picks the badge to show and stores it as seen; null when nothing changed since the last seen badges
    private fun badgeFor(response: UserBadgeBannerDetailsResponse): UserBadgeBannerDetail? {
        // With no stored seen badges, the achieved badge wins over the in-progress one, and the
        // response itself is passed in as the seen record.
        val seenBadges = BadgeSeenRepository.getSeenBadges()
        if (seenBadges == null) {
            val achievedBadge = response.latestAchievedBadge
            if (achievedBadge != null) {
                BadgeSeenRepository.markAchievedBadgeSeen(response, achievedBadge)
                return achievedBadge
            }
            val inProgressBadge = response.latestInProgressBadge ?: return null
            BadgeSeenRepository.markInProgressBadgeSeen(response, inProgressBadge)
            return inProgressBadge
        }
        // When a seen record exists, an achieved badge is checked first. If it matches the seen
        // one by badgeId, control falls through to the in-progress checks.
        val achievedBadge = response.latestAchievedBadge
        if (achievedBadge != null) {
            val seenAchievedBadge = seenBadges.latestAchievedBadge
            // Only a new achieved badge counts. With no previously seen achieved badge, the
            // achieved badge counts as new.
            if (seenAchievedBadge == null || achievedBadge.badgeId != seenAchievedBadge.badgeId) {
                // The badge is recorded before its total is replaced. When both totals are known,
                // the returned badge's totalBadges becomes the number gained, so a seen 5 and a
                // current 8 give 3. If either total is null, the current total is kept.
                BadgeSeenRepository.markAchievedBadgeSeen(seenBadges, achievedBadge)
                val totalBadges = achievedBadge.totalBadges
                if (totalBadges != null) {
                    val seenTotalBadges = seenAchievedBadge?.totalBadges
                    if (seenTotalBadges != null) {
                        achievedBadge.totalBadges = totalBadges - seenTotalBadges
                    }
                }
                return achievedBadge
            }
        }
        val inProgressBadge = response.latestInProgressBadge ?: return null
        // With no seen in-progress badge, the badge is recorded and returned.
        val seenInProgressBadge = seenBadges.latestInProgressBadge
        if (seenInProgressBadge == null) {
            BadgeSeenRepository.markInProgressBadgeSeen(seenBadges, inProgressBadge)
            return inProgressBadge
        }
        // An in-progress badge with a different badgeId counts as new, whatever its progress.
        if (inProgressBadge.badgeId != seenInProgressBadge.badgeId) {
            BadgeSeenRepository.markInProgressBadgeSeen(seenBadges, inProgressBadge)
            return inProgressBadge
        }
        // For the same badge, only a change in currentProgress is recorded and returned, for
        // example seen 2 and current 3. Missing progress on either side, or equal values, return
        // null and record nothing.
        val progress = inProgressBadge.progress ?: return null
        val seenProgress = seenInProgressBadge.progress
        if (seenProgress == null || progress.currentProgress == seenProgress.currentProgress) {
            return null
        }
        BadgeSeenRepository.markInProgressBadgeSeen(seenBadges, inProgressBadge)
        return inProgressBadge
    }
}
