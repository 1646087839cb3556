package animation3;

import X.v1_2;

/**
 * Adds no members of its own beyond those it inherits.
 */
public interface AnimationHolder extends v1_2 {
}
