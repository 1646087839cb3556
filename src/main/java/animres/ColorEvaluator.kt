package animres

import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator

/** Blends two ARGB colours channel by channel, for colour-typed animator values. */
class ColorEvaluator private constructor() : TypeEvaluator<Any> {
    private val argb = ArgbEvaluator()

    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any =
        argb.evaluate(fraction, startValue, endValue)

    companion object {
        @JvmField val INSTANCE = ColorEvaluator()
    }
}
