/*
 * Tracks two accessibility flags of the device and turns their changes into onChange calls on the
 * main thread. Each listener stores the new flag before scheduling updateRunnable, so onChange
 * reads the updated value. Repeated changes are coalesced into one pending post.
 */
package app.ui.host

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityManager
import app.ui.listeners.AttachStateListener

/**
 * Follows the accessibility state of [view]'s window: [enabled] and [touchExploring] stay current
 * while the view is attached, and [onChange] runs after each change.
 */
class NavHostScope(val view: View, private val onChange: () -> Unit) {
    /**
     * Fetched once from the view's context at construction; the listeners below are built for this
     * manager.
     */
    val accessibilityManager: AccessibilityManager =
        view.context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val handler = Handler(Looper.getMainLooper())

    /**
     * Seeded from the manager at construction, so both flags hold real values before any listener
     * fires. Only the listeners change them afterwards.
     */
    var enabled: Boolean = accessibilityManager.isEnabled
        private set
    var touchExploring: Boolean = accessibilityManager.isTouchExplorationEnabled
        private set

    /**
     * A single shared Runnable, so removeCallbacks can find and drop a post that is still pending.
     */
    val updateRunnable = Runnable { onChange() }

    val accessibilityStateListener = AccessibilityManager.AccessibilityStateChangeListener { isEnabled ->
        enabled = isEnabled
        scheduleUpdate()
    }

    val touchExplorationListener = AccessibilityManager.TouchExplorationStateChangeListener { isEnabled ->
        touchExploring = isEnabled
        scheduleUpdate()
    }

    init {
        view.addOnAttachStateChangeListener(AttachStateListener(this, 2))
    }

    private fun scheduleUpdate() {
        // Removing before posting leaves at most one pending onChange. If both listeners fire
        // before the handler runs, onChange runs once and sees both new flags.
        handler.removeCallbacks(updateRunnable)
        handler.post(updateRunnable)
    }
}
