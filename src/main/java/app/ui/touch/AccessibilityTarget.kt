package app.ui.touch

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.core.view.accessibility.AccessibilityManagerCompat

/** Holds a touch-exploration [delegate] and the manager it is registered with while attached. */
class AccessibilityTarget(
    val accessibilityManager: AccessibilityManager,
    val delegate: AccessibilityManagerCompat.TouchExplorationStateChangeListener,
) {
    constructor(context: Context, delegate: AccessibilityManagerCompat.TouchExplorationStateChangeListener) :
        this(context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager, delegate)
}
