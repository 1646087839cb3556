/*
 * Callback that receives a work spec together with its evaluated constraints result.
 */
package constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsCallback {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintsResult constraints);
}
