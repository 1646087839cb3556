/*
 * Bridges a SeekBar to Compose and the redeem flow: each progress change is mapped into
 * progressTarget, and on release the final position either launches onRedeem in the given scope or
 * resets the swiper.
 */
package app.rewards

import android.widget.SeekBar
import androidx.compose.runtime.MutableFloatState
import com.app.tgtg.databinding.SpecialRewardRedeemerViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Swiping past 95% triggers the redeem; otherwise the swiper snaps back.
internal class RedeemSeekBarListener(
    private val progressTarget: MutableFloatState,
    private val binding: SpecialRewardRedeemerViewBinding,
    private val onRedeem: () -> Unit,
    private val scope: CoroutineScope
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress is mapped linearly from 1 down to -1 over 0 to 100: progress 0 gives 1, 50
        // gives 0, and 100 gives -1.
        progressTarget.floatValue = 1f - progress.toFloat() / 100 * 2
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // The check is strict, so progress 96 or more redeems while exactly 95 resets to 0.
        if (seekBar.progress > 95) {
            scope.launch {
                onRedeem()
            }
        } else {
            binding.swiper.setProgress(0)
        }
    }
}
