/*
 * View helpers: a scale pop animation, a check for one HTTP status on a throwable, and a static
 * debounced click setter for Java callers.
 */
package ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import extensions.setDebouncedClickListener
import retrofit2.HttpException

/** Briefly scales the view up and back to draw attention to it. */
fun View.animatePop(scale: Float = 1.1f, durationMs: Long = 300L) {
    // Each axis animates from 1 to scale and back to 1, so the view ends at normal size. With the
    // default 1.1 it peaks 10% larger.
    val x = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, scale, 1f)
    val y = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, scale, 1f)
    AnimatorSet().apply {
        playTogether(x, y)
        duration = durationMs
        start()
    }
}

object ViewUtils {
    /**
     * This is true only for a Retrofit HttpException whose code matches exactly; any other
     * throwable gives false.
     */
    @JvmStatic
    fun isHttpError(e: Throwable, code: Int): Boolean = e is HttpException && e.code() == code

    @JvmStatic
    fun setDebouncedClickListener(view: View, listener: (View) -> Any?): Unit = view.setDebouncedClickListener(listener)
}
