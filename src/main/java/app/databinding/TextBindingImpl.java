/*
 * Binds a layout with three text views. h_2.y0 collects the views into a five-slot array indexed
 * as sViewsWithIds maps them. The private constructor passes three of them to TextBindingBase,
 * clears the root's tag, calls C0 and marks the binding dirty through w0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public final class TextBindingImpl extends TextBindingBase {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  // View id -> index in the bound views array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363450, 1);
    sViewsWithIds.put(2131363705, 2);
    sViewsWithIds.put(2131362393, 3);
    sViewsWithIds.put(2131362624, 4);
  }

  public TextBindingImpl(View root) {
    this(root, h_2.y0(root, 5, null, sViewsWithIds));
  }

  private TextBindingImpl(View root, Object[] bindings) {
    // Slot 3 becomes primaryText, slot 4 secondaryText and slot 2 tertiaryText; slot 1 is not
    // kept, and slot 0 must be the ConstraintLayout root.
    super(null, root, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    // Overwritten with 1 by the w0 call below.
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
