/*
 * Vibrates once for durationMs milliseconds, using whichever vibrator call the device's platform
 * version supports.
 */
package vibration

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** A short haptic tick of [durationMs] milliseconds. */
class VibrateAction(private val vibrator: Vibrator, private val durationMs: Int) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() {
        // From API 26 a one-shot effect at default amplitude is used. Older versions take the
        // deprecated millisecond call, which the suppression covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(durationMs.toLong())
        }
    }
}
