package animation3;

import X.v1_2;

/**
 * Adds no members of its own; SliderState is the implementation shown here.
 */
public interface AnimationState extends v1_2 {
}
