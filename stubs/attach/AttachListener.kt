package attach

import android.view.View
import androidx.core.view.ViewCompat

/** Material's ViewUtils attach listener: once the view is attached, it asks for the insets again and removes itself. */
class AttachListener(@JvmField val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.removeOnAttachStateChangeListener(this)
        ViewCompat.requestApplyInsets(v)
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
