/*
 * Renders a special-reward bottom sheet: a header whose bubble text follows the reward status, the
 * expanded reward card, and below it either a terms link while unclaimed or, once claimed, a
 * redeem slider or a looping claimed animation chosen by modalSheetToggle. State is shared with
 * the caller through MutableState parameters. isClaimed drives both the analytics effect and the
 * branch shown, and hintAlpha links slider progress to the hint's opacity. Closing first hides
 * sheetState in the given scope, then clears modalSheetToggle and notifies the view model and
 * onClose.
 */
package app.rewards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.app.tgtg.R
import com.app.tgtg.databinding.RedeemSliderBinding
import com.app.tgtg.model.remote.torlania.SpecialReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics2.AnalyticsOptionValue.CLAIMED
import app.analytics2.AnalyticsEvent.SCREEN_SPECIAL_REWARD
import app.analytics2.AnalyticsProperty.STATE
import app.ui.rewards.RewardCard
import app.ui.sheet.SheetHeader
import theme.AppColors
import theme.AppTypography
import theme.Dimens
import app.torlania.SpecialRewardStatus
import app.torlania.TorlaNiaViewModel

/**
 * The caller owns every MutableState parameter; this composable reads isClaimed and writes
 * modalSheetToggle on close, hintAlpha while sliding and playClaimAnimation in the
 * claimed-animation branch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpecialRewardSheetContent(
    viewModel: TorlaNiaViewModel,
    isClaimed: MutableState<Boolean>,
    specialReward: SpecialReward,
    coverHeight: Float,
    scope: CoroutineScope,
    sheetState: SheetState,
    onClose: () -> Unit,
    modalSheetToggle: MutableState<Boolean>,
    onRedeem: () -> Unit,
    hintAlpha: MutableFloatState,
    composition: LottieCompositionResult,
    playClaimAnimation: MutableState<Boolean>,
) {
    // This runs as an effect keyed on isClaimed, so the event is tracked once each time
    // isClaimed becomes true.
    LaunchedEffect(isClaimed.value) {
        // The effect also runs on first composition and when isClaimed turns false; this check
        // keeps those runs from sending the event.
        if(isClaimed.value) {
            viewModel.analytics.track(SCREEN_SPECIAL_REWARD, STATE, CLAIMED.value)
        }
    }
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = Dimens.sheetBottomPadding)
    ) {
        // valueOf throws IllegalArgumentException if the status string matches no enum name; the
        // when has no else, so its cases cover every status.
        val status =
            when (SpecialRewardStatus.valueOf(specialReward.status)) {
                SpecialRewardStatus.REDEEMED ->
                    R.string.special_rewards_bubble_redeemed
                SpecialRewardStatus.RESERVED, SpecialRewardStatus.CLAIMED -> R.string.special_rewards_bubble_claimed
                SpecialRewardStatus.EXPIRED -> R.string.special_rewards_bubble_expired
            }
        SheetHeader(
            modifier = Modifier.padding(horizontal = Dimens.contentPadding),
            bubbleText = status,
            onCloseClick = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion runs once the hide coroutine ends, whether it finished or
                    // was cancelled; the visibility check lets cleanup and onClose happen only
                    // when the sheet really ended up hidden.
                    if (!sheetState.isVisible) {
                        modalSheetToggle.value = false
                        viewModel.onSheetClosed()
                        onClose()
                    }
                }
            }
        )
        Column(modifier = Modifier) {
            RewardCard(
                modifier = Modifier.padding(Dimens.contentPadding),
                height = coverHeight,
                specialReward = specialReward,
                expanded = true
            )
            // Claimed rewards show either the redeem controls or, when modalSheetToggle is true,
            // the claimed animation; unclaimed rewards show only the terms link.
            if(isClaimed.value) {
                if (!modalSheetToggle.value) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = Dimens.contentPadding,
                                top = Dimens.sectionSpacing,
                                end = Dimens.contentPadding
                            )
                            .wrapContentWidth(),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // CompositionLocals can only be read during composition, so the handler is
                        // captured here and used later inside the selection callback.
                        val uriHandler = LocalUriHandler.current
                        // isClaimed is always true inside this branch.
                        showLinkText(
                            modifier = Modifier.padding(
                                start = Dimens.linkStartPadding,
                                top = Dimens.linkTopPadding
                            ),
                            isClaimed = isClaimed.value,
                            nonClaimedString = R.string.addresses_details_remove_button_title,
                            claimedString = R.string.special_rewards_learn_more,
                            url = specialReward.termsUrl,
                            onSelected = { url -> uriHandler.openUri(url) }
                        )
                        // The hint text is placed in the same Box as the slider view and centred,
                        // so it is drawn over it.
                        Box(modifier = Modifier.padding(top = Dimens.sectionSpacing)) {
                            // update runs after inflation and again on recomposition, reassigning
                            // both listeners; progress p sets the hint alpha to 1 - p, so progress
                            // 0.25 gives alpha 0.75.
                            AndroidViewBinding(
                                factory = RedeemSliderBinding::inflate,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                update = {
                                    redeemSlider.setOnProgressChangedListener { progress ->
                                        hintAlpha.floatValue = 1f - progress
                                    }
                                    redeemSlider.setOnSlideCompletedListener {
                                        // Launching in the sheet's scope moves onRedeem out of the
                                        // view callback, and launch returns at once.
                                        scope.launch { onRedeem() }
                                    }
                                }
                            )
                            // Reads hintAlpha.floatValue, so each progress update changes the
                            // hint's opacity.
                            Text(
                                text = stringResource(R.string.special_rewards_slide_hint),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .alpha(hintAlpha.floatValue),
                                color = AppColors.text,
                                textAlign = TextAlign.Center,
                                style = AppTypography.label
                            )
                        }
                    }
                } else {
                    // Shown when the sheet toggle is still true after claiming; composing this
                    // branch also resets playClaimAnimation to false.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = Dimens.contentPadding,
                                top = Dimens.sectionSpacing,
                                end = Dimens.contentPadding
                            )
                            .fillMaxWidth()
                    ) {
                        // IterateForever loops the animation for as long as this branch stays
                        // composed.
                        LottieAnimation(
                            composition = composition.value,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(58.dp),
                            iterations = LottieConstants.IterateForever
                        )
                        Text(
                            text = stringResource(R.string.special_rewards_reward_claimed),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            color = AppColors.text,
                            textAlign = TextAlign.Center,
                            style = AppTypography.body
                        )
                    }
                    // The claim animation is only played once
                    playClaimAnimation.value = false
                }
            }else{
                val uriHandler = LocalUriHandler.current
                // Both string arguments name the same resource here, so the passed isClaimed
                // value, always false in this branch, cannot change which resource is given.
                showLinkText(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = Dimens.contentPadding)
                        .align(Alignment.CenterHorizontally),
                    isClaimed = isClaimed.value,
                    nonClaimedString = R.string.special_rewards_remove_item_tos_required,
                    claimedString = R.string.special_rewards_remove_item_tos_required,
                    url = specialReward.termsUrl,
                    onSelected = { url -> uriHandler.openUri(url) }
                )
            }
        }

    }
}
