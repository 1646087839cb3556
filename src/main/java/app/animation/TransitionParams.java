/*
 * An immutable pair of an animate flag and a two-argument listener, passed around together as one
 * value.
 */
package app.animation;

import kotlin.jvm.functions.Function2;

public final class TransitionParams {

    public final boolean animate;

    public final Function2 listener;

    public TransitionParams(boolean animate, Function2 listener) {
        this.animate = animate;
        this.listener = listener;
    }
}
