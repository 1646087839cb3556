/*
 * A data binding class whose only state is mDirtyFlags, guarded by its own lock: w0 sets it to 1
 * and calls B0, r0 resets it to 0, u0 reports a nonzero value, and z0 ignores every field change.
 * sViewsWithIds maps two view IDs to indexes 1 and 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBindingImpl extends LayoutBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  // View id -> index in the bound views array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362437, 1);
    sViewsWithIds.put(2131363804, 2);
  }

  /**
   * Passes container and count to LayoutBindingBase unchanged; mDirtyFlags stays 0 until w0 runs.
   */
  public LayoutBindingImpl(Object bindingComponent, View root, ConstraintLayout container, int count) {
    super(bindingComponent, root, container, count);
  }

  @Override
  public final void r0() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void w0() {
    synchronized(this) {
        mDirtyFlags = 0x1;
    }
    B0();
  }

  @Override
  public final boolean u0() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean z0(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
