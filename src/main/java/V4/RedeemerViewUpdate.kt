package V4

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.rewards.RedeemSeekBarListener
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding
import kotlinx.coroutines.CoroutineScope

/**
 * The reward card's update of its swipe-to-redeem view: swiping fades the hint label through
 * [labelAlpha]; a swipe to the end gives a haptic tick and redeems through [onRedeem].
 */
class RedeemerViewUpdate(
    private val scope: CoroutineScope,
    private val onRedeem: () -> Unit,
    private val haptics: HapticFeedback,
    private val labelAlpha: MutableFloatState,
) : (SpecialRewardRedeemerViewBinding) -> Unit {
    override fun invoke(binding: SpecialRewardRedeemerViewBinding) {
        binding.swiper.setOnSeekBarChangeListener(
            RedeemSeekBarListener(labelAlpha, binding, {
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onRedeem()
            }, scope)
        )
    }
}
