/*
 * Adds no members of its own, so any implementation is simply a Transition.Segment.
 */
package app.animation;

import androidx.compose.animation.core.Transition;

public interface AnimationSpec2 extends Transition.Segment {
}
