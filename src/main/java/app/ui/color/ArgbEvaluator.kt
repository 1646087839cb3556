package app.ui.color

/** Blends two ARGB colours channel by channel. */
object ArgbEvaluator {
    private val evaluator = android.animation.ArgbEvaluator()

    /** [startColor] at fraction 0, [endColor] at fraction 1. */
    @JvmStatic
    fun interpolate(startColor: Int, fraction: Float, endColor: Int): Int =
        evaluator.evaluate(fraction, startColor, endColor) as Int
}
