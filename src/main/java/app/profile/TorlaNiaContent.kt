/*
 * Provides composable content for two parts of the profile screen, chosen by which secondary
 * constructor built the instance: the special reward section of a ProfilePageResponse, or a
 * screen-background area that lays out a list through a remembered PositionedListener. The private
 * primary constructor keeps type, state, callback and padding untyped, and invoke casts them back
 * by type, so a mismatched pairing fails with ClassCastException. Both branches store their
 * callbacks in the composer and rebuild them only when their inputs change.
 */
package app.profile

import com.app.tgtg.model.remote.profile.response.ProfilePageResponse
import com.app.tgtg.model.remote.profile.response.SpecialRewardCardType
import com.app.tgtg.model.remote.profile.response.TorlaNiaDetails
import com.app.tgtg.model.remote.torlania.SpecialReward

import app.rewards.PositionedListener

import androidx.compose.foundation.layout.PaddingValues

import theme.AppColors
import theme.Dimens

import app.ui.item.RewardBoxAnimation
import app.ui.util.RewardCard
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer

class TorlaNiaContent private constructor(
    val type: Int,
    val state: Any?,
    val callback: Any?,
    val padding: Float
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects type 0; the fragment supplies the view model and the click handlers for the special
     * reward section.
     */
    constructor(state: ProfilePageResponse, callback: ProfileFragment, padding: Float) : this(
        0,
        state,
        callback,
        padding
    )

    /**
     * Selects type 1; the argument order differs from the primary constructor, with padding before
     * callback.
     */
    constructor(state: List<*>, padding: Float, callback: Function1<*, *>) : this(
        1,
        state,
        callback,
        padding
    )

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val emptyKey = androidx.compose.runtime.Composer.Empty
        val modifierCompanion = Modifier
        when (type) {
            0 -> {
                receiver as androidx.compose.animation.AnimatedVisibilityScope
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // Without special reward details nothing is emitted and the view model is left
                // untouched.
                val specialRewardDetails: TorlaNiaDetails = (state as ProfilePageResponse).specialRewardDetails ?: return Unit
                val fragment = callback as ProfileFragment
                // The card type is written to the view model on every composition of this branch,
                // before the UI is chosen.
                fragment.viewModel.rewardCardType = specialRewardDetails.cardType
                val cardType: SpecialRewardCardType = specialRewardDetails.cardType
                val ordinal = cardType.ordinal
                val rewardPadding = padding
                // Branches by enum ordinal: 0 shows a reward card, 1 shows the reward box
                // animation, and any other ordinal throws through ComposerHelpers.noBranchMatched.
                when (ordinal) {
                    0 -> {
                        val composerImpl = composer
                        // Fixed group keys tie remembered values to their place in the
                        // composition; changing one discards what was remembered there.
                        composerImpl.startReplaceGroup(263342916)
                        val reward: SpecialReward? = specialRewardDetails.reward
                        // With a null reward the group is still opened and closed but stays empty.
                        if (reward != null) {
                            val cardPadding = Dimens.cardPadding
                            val modifier = androidx.compose.foundation.layout.a_2.t(
                                modifierCompanion,
                                cardPadding,
                                cardPadding,
                                cardPadding,
                                Dimens.cardBottomPadding
                            )
                            composerImpl.startReplaceGroup(-297308274)
                            val fragmentChanged = composerImpl.changedInstance(fragment)
                            var remembered = composerImpl.rememberedValue()
                            // The handler is rebuilt only when the fragment instance changes or
                            // nothing is stored yet, so recompositions reuse the same lambda.
                            if (fragmentChanged || remembered === emptyKey) {
                                remembered = ProfileItemClickHandler(fragment, 1)
                                composerImpl.updateRememberedValue(remembered)
                            }
                            val onRewardClick = remembered as Function1<SpecialReward, Unit?>
                            composerImpl.endReplaceGroup()
                            RewardCard(
                                modifier,
                                rewardPadding,
                                reward,
                                false,
                                onRewardClick,
                                composerImpl,
                                54,
                                8
                            )
                        }
                        composerImpl.endReplaceGroup()
                    }
                    1 -> {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(264995030)
                        composerImpl.startReplaceGroup(1394028512)
                        val fragmentChanged = composerImpl.changedInstance(fragment)
                        var remembered = composerImpl.rememberedValue()
                        if (fragmentChanged || remembered === emptyKey) {
                            // ProfileMenuActions type 10 opens account management with its flag
                            // set to true.
                            remembered = ProfileMenuActions(fragment, 10)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onBoxClick = remembered as () -> Unit
                        composerImpl.endReplaceGroup()
                        RewardBoxAnimation(rewardPadding, onBoxClick, composerImpl, 6)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw app.outlined.ComposerHelpers.noBranchMatched(composer, 1393965701, false)
                }
                return Unit
            }
            else -> {
                val paddingValues = receiver as PaddingValues
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                var changed = intValue
                val composerImpl = composer
                // Bits 1 and 2 of changed describe the padding argument; when both are 0 the
                // composer is asked, setting 4 if it changed or 2 if not.
                changed = if ((intValue and 6) == 0) {
                    intValue or (if (composerImpl.changed(paddingValues)) 4 else 2)
                } else {
                    intValue
                }
                // Skipping needs the force bit 1 clear and bits 2 and 16 set: changedArg 16 with
                // unchanged padding becomes 18, and 18 and 0x13 is 18, so a skipping composer
                // jumps to the group end; changedArg 0 becomes 2 and never skips.
                if ((changed and 0x13) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.a_2.h(modifierCompanion, AppColors.screenBackground, RectangleShape),
                            paddingValues
                        )
                            .then(androidx.compose.foundation.layout.d_2.c)
                    )
                    val horizontalAlignment = Alignment.CenterHorizontally
                    composerImpl.startReplaceGroup(-870352530)
                    val list = state as List<*>
                    // The content callback is recreated when the list instance, padding or
                    // callback changes; a new list instance with equal contents still counts as a
                    // change.
                    val listChanged = composerImpl.changedInstance(list)
                    val itemPadding = padding
                    val paddingChanged = listChanged or composerImpl.changed(itemPadding)
                    val function = callback as Function1<*, *>
                    val anyChanged = paddingChanged or composerImpl.changed(function)
                    var remembered = composerImpl.rememberedValue()
                    if (anyChanged || remembered === emptyKey) {
                        remembered = PositionedListener(itemPadding, 1, list, function)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val listContent = remembered as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    Z2.K_2.j(
                        modifier,
                        null,
                        null,
                        false,
                        null,
                        horizontalAlignment,
                        null,
                        false,
                        listContent,
                        composerImpl,
                        196608,
                        222
                    )
                }
                return Unit
            }
        }
    }
}
