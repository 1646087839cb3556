package app.discover3

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * The discover list's touch listener while the filter overlay is shown ([blocking] true: touches
 * are swallowed so the list cannot scroll) or hidden (touches pass on); [kind] tells the callers apart.
 */
class ItemChangedCallback(private val blocking: Boolean, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = blocking
}
