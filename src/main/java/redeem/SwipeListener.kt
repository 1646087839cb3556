package redeem

import android.widget.SeekBar
import app.orderview.ui.RedeemListener

/**
 * The redeem slider: letting go near the end (at least nine tenths of the way) redeems the order
 * through [redeemListener]; letting go earlier slides it back to the start.
 */
class SwipeListener(
    private val redeemListener: RedeemListener,
    private val owner: Any?,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (seekBar.max > 0 && seekBar.progress * 10 >= seekBar.max * 9) {
            seekBar.progress = seekBar.max
            redeemListener.redeem()
        } else {
            seekBar.progress = 0
        }
    }
}
