/*
 * Attaches and detaches accessibility, layout and coroutine hooks that follow a view's window
 * lifetime, with one listener class serving several unrelated targets. The integer kind picks the
 * branch and fixes how the untyped target is cast, so a kind must be paired with a target of the
 * matching type or the cast throws ClassCastException. On attach, only kind 2, kind 5 and any
 * value outside 0 to 5 register listeners. On detach every kind undoes or ends something, and
 * kinds 0, 1 and 4 also unregister this listener so their cleanup fires once.
 */
package app.ui.listeners

import app.ui.host.NavHostScope
import app.ui.host.ScopedView
import app.ui.view.ViewChecks
import app.ui.accessibility.TouchExplorationListener
import app.ui.touch.AccessibilityTarget
import app.ui.widget.TouchExplorationHost
import kotlinx.coroutines.Job
import android.view.View

class AttachStateListener(
    private val target: Any,
    private val kind: Int,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            // Kinds 0 and 1 do nothing on attach; all their work happens on detach.
            0, 1 -> {
            }
            2 -> {
                val host = target as NavHostScope
                // Registers the host's own listener instances so the kind 2 detach branch can
                // remove those same two objects again.
                with(host.accessibilityManager) {
                    addAccessibilityStateChangeListener(host.accessibilityStateListener)
                    addTouchExplorationStateChangeListener(host.touchExplorationListener)
                }
            }
            // Kinds 3 and 4 also act only on detach.
            3, 4 -> {
            }
            5 -> {
                val holder = target as AccessibilityTarget
                val manager = holder.accessibilityManager
                val delegate = holder.delegate
                manager.addTouchExplorationStateChangeListener(TouchExplorationListener(delegate))
            }
            else -> {
                val host = target as TouchExplorationHost
                val touchDelegate = host.touchExplorationDelegate
                // Nothing is registered when the host has no delegate or manager, or when
                // ViewChecks.isAttached reports the host as not attached.
                if (touchDelegate != null) {
                    val manager = host.accessibilityManager
                    if (manager != null && ViewChecks.isAttached(host)) {
                        manager.addTouchExplorationStateChangeListener(TouchExplorationListener(touchDelegate))
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val holder = target as SingletonComponent
                val observer = holder.viewTreeObserver
                if (observer != null) {
                    // A ViewTreeObserver that is no longer alive throws on use, so the stored
                    // observer is swapped for the view's current one before the layout listener is
                    // removed.
                    if (!observer.isAlive) {
                        holder.viewTreeObserver = v.viewTreeObserver
                    }
                    holder.viewTreeObserver!!.removeGlobalOnLayoutListener(holder.onLayoutListener)
                }
                // Unregisters itself so this cleanup runs only once.
                v.removeOnAttachStateChangeListener(this)
            }
            // Same steps as kind 0, applied to a CharityItemsContinuation holder.
            1 -> {
                val holder = target as CharityItemsContinuation
                val observer = holder.viewTreeObserver
                if (observer != null) {
                    if (!observer.isAlive) {
                        holder.viewTreeObserver = v.viewTreeObserver
                    }
                    holder.viewTreeObserver!!.removeGlobalOnLayoutListener(holder.onLayoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val host = target as NavHostScope
                // Drops any pending update runnable first so it cannot run after the view has left
                // the window, then removes the two listeners added on attach.
                host.handler.removeCallbacks(host.updateRunnable)
                with(host.accessibilityManager) {
                    removeAccessibilityStateChangeListener(host.accessibilityStateListener)
                    removeTouchExplorationStateChangeListener(host.touchExplorationListener)
                }
            }
            3 -> {
                val holder = target as ScopedView
                // Leave the view alone while any ancestor view carries the marker tag
                var parent = holder.parent
                // Parents that are not Views are skipped, but the walk still continues upward, and
                // the loop ends when a parent is null.
                while (parent != null) {
                    if (parent !is View) {
                        parent = parent.parent
                        continue
                    }
                    if (parent.getTag(2131362781) as? Boolean == true) {
                        return
                    }
                    parent = parent.parent
                }
                // Reached only when no ancestor has the tag set to true; a tag that is absent or
                // is not a Boolean counts as unset.
                holder.activate()
            }
            4 -> {
                // Removes itself before cancelling, so the Job lives only until the view's first
                // detach, and cancel receives no cause.
                v.removeOnAttachStateChangeListener(this)
                val handle = target as Job
                handle.cancel(null)
            }
            5 -> {
                val holder = target as AccessibilityTarget
                val manager = holder.accessibilityManager
                val delegate = holder.delegate
                manager.removeTouchExplorationStateChangeListener(TouchExplorationListener(delegate))
            }
            else -> {
                val host = target as TouchExplorationHost
                val touchDelegate = host.touchExplorationDelegate
                if (touchDelegate != null) {
                    val manager = host.accessibilityManager
                    // Unlike attach, detach does not check ViewChecks.isAttached, so removal is
                    // tried whenever both the delegate and the manager exist.
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(TouchExplorationListener(touchDelegate))
                    }
                }
            }
        }
    }
}
