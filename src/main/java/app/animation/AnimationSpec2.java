package app.animation;

import animcore.SpecMarker;

/**
 * Marker interface that adds nothing beyond SpecMarker.
 */
public interface AnimationSpec2 extends SpecMarker {
}
