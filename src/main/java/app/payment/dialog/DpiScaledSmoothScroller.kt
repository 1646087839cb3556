/*
 * Makes RecyclerView smooth scrolls move at a fixed physical speed: each pixel takes 50 /
 * densityDpi ms, so at 400 dpi a pixel takes 0.125 ms and one inch takes 50 ms.
 */
package app.payment.dialog

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class DpiScaledSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = MILLISECONDS_PER_INCH / displayMetrics.densityDpi

    private companion object {
        private const val MILLISECONDS_PER_INCH = 50f
    }
}
