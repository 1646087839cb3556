package constraints;

import h3.q_2;

/**
 * Receives a work spec together with its updated constraints result.
 */
public interface ConstraintsCallback {
    void onConstraintsChanged(q_2 workSpec, ConstraintsResult constraints);
}
