/*
 * A no-op Animation callback for places that need a handler but no reaction.
 */
package app.items.ui

import android.view.animation.Animation

object IgnoreAnimationCallback : (Animation) -> Unit {
    override fun invoke(it: Animation) {}
}
