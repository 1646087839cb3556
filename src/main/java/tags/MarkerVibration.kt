package tags

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.ui.components.LottieMarkerData

/** At a Lottie marker: a short haptic tick, then the marker's own action if it has one. */
class MarkerVibration(
    @JvmField val kind: Int,
    private val marker: LottieMarkerData,
    private val vibrator: Vibrator,
) : () -> Unit {
    @Suppress("DEPRECATION")
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
        } else {
            vibrator.vibrate(20L)
        }
        marker.action?.invoke()
    }
}
