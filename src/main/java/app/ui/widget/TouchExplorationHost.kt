/*
 * A FrameLayout that looks up the system accessibility manager when built. It holds a slot for a
 * touch-exploration listener and registers an attach-state listener built with itself.
 */
package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import androidx.core.view.accessibility.AccessibilityManagerCompat
import app.ui.listeners.AttachStateListener

/** A view whose [touchExplorationDelegate] hears touch-exploration changes while it is attached. */
open class TouchExplorationHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Null when the system hands back no accessibility service.
     */
    val accessibilityManager: AccessibilityManager? =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    var touchExplorationDelegate: AccessibilityManagerCompat.TouchExplorationStateChangeListener? = null

    init {
        // Registered in init, so the listener is in place before the view is first attached.
        addOnAttachStateChangeListener(AttachStateListener(this, 6))
    }
}
