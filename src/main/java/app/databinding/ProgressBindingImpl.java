/*
 * Binds the loading row. The public constructor has h_2.y0 collect the row's views into an array
 * sized 2 using sViewsWithIds. The private one then clears the root's tag, calls C0 with the root
 * and finishes with w0. mDirtyFlags, held under the instance lock, records pending rebinding, and
 * z0 ignores all field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public final class ProgressBindingImpl extends ProgressBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  // View id -> index in the bound views array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363290, 1);
  }

  public ProgressBindingImpl(View root) {
    this(root, h_2.y0(root, 2, null, sViewsWithIds));
  }

  private ProgressBindingImpl(View root, Object[] bindings) {
    super(0, root, null);
    // Starts with every bit set; w0 below then sets it to 1 before calling B0.
    mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    C0(root);
    w0();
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
