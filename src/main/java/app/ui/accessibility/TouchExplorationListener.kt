package app.ui.accessibility

import android.view.accessibility.AccessibilityManager
import androidx.core.view.accessibility.AccessibilityManagerCompat

/**
 * Hands touch-exploration changes on to [delegate]. Two wrappers of the same delegate are equal,
 * so a fresh wrapper removes the one that was added.
 */
class TouchExplorationListener(val delegate: AccessibilityManagerCompat.TouchExplorationStateChangeListener) :
    AccessibilityManager.TouchExplorationStateChangeListener {

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        delegate.onTouchExplorationStateChanged(enabled)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is TouchExplorationListener && delegate == other.delegate)

    override fun hashCode(): Int = delegate.hashCode()
}
