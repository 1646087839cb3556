/*
 * Drives a swipe-to-confirm seek bar in one of two layouts picked by mode: 0 uses an
 * OrderRedeemerBinding, any other value an OrderCollectBinding. While the thumb moves, the
 * matching hint fades. When the finger lifts past 95, onRedeem on a PurchaseSuccessViewModel runs;
 * otherwise the slider goes back to the start. owner and target are cast to the types that mode
 * implies, so a mismatched pair throws ClassCastException at the first callback.
 */
package app.orderview.ui

import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import app.databinding.OrderCollectBinding
import app.databinding.OrderRedeemerBinding
import app.orderview.redeem.PurchaseSuccessViewModel
import app.work.NotificationSettingsComponent
import com.app.tgtg.activities.orderview.OrderRedeemer
import com.app.tgtg.activities.orderview.OrderSwiper

class SwipeSeekBarListener(
    private val owner: Any,
    private val target: ViewBinding,
    private val mode: Int
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                // Fades the hint out while the slider moves
                val binding = target as OrderRedeemerBinding
                // Alpha falls twice as fast as progress out of 100: progress 25 gives 0.5 and 50
                // gives 0.
                binding.redeemHint.alpha = 1 - (1f * progress / 100) * 2
            }
            else -> {
                val binding = target as OrderCollectBinding
                binding.collectView.binding.collectHint.alpha = 1 - (1f * progress / 100) * 2
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                // Redeem once the slider is nearly at the end, otherwise snap back
                if (seekBar.progress > 95) {
                    (owner as OrderRedeemer).redeemListener?.let { (it as PurchaseSuccessViewModel).onRedeem() }
                } else {
                    val binding = target as OrderRedeemerBinding
                    binding.redeemSlider.progress = 0
                }
            }
            else -> {
                // Here owner is itself the view model, whereas mode 0 reaches it through the
                // redeemer's nullable redeemListener.
                if (seekBar.progress > 95) {
                    (owner as PurchaseSuccessViewModel).onRedeem()
                } else {
                    val binding = target as OrderCollectBinding
                    val slideCollect: OrderSwiper = binding.collectView.binding.slideCollect
                    // Unlike mode 0, the reset is handed to resetSwipe, using the OrderSwiper
                    // nested in the collect view.
                    NotificationSettingsComponent.resetSwipe(slideCollect)
                }
            }
        }
    }
}
