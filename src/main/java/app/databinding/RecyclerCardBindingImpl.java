/*
 * Concrete RecyclerCardBinding built from a root. The constructor gathers six slots via h_2.y0 and
 * viewIndexMap, casts four into the superclass fields and one more to TextView, clears the tag of
 * the FrameLayout in slot 0, then calls C0 and w0. dirtyFlags is cleared by r0 and tested by u0,
 * w0 sets it to 0x1 before B0, and z0 never sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import S1.h_2;

public final class RecyclerCardBindingImpl extends RecyclerCardBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131362107, 1);
    viewIndexMap.put(2131362686, 2);
    viewIndexMap.put(2131362754, 3);
    viewIndexMap.put(2131362022, 4);
    viewIndexMap.put(2131362812, 5);
  }

  public RecyclerCardBindingImpl(View _root) {
    // Six slots cover indexes 0 to 5; viewIndexMap assigns 1 to 5.
    this(_root, h_2.y0(_root, 6, null, viewIndexMap));
  }

  private RecyclerCardBindingImpl(View _root, Object[] bindings) {
    // Slot to field: 4 myFeedback, 1 myFeedbackCardView, 3 myFeedbackIcon, 5 sheetRecyclerView.
    // Slot 0 must be a FrameLayout here, unlike the ConstraintLayout in slot 0 of the other
    // root-built bindings in this package.
    super(null, _root, (TextView) bindings[4], (CardView) bindings[1], (ImageView) bindings[3],
        (RecyclerView) bindings[5]);
    // A view without a field is still checked for its type.
    TextView textAtIndex2 = (TextView) bindings[2];
    ((FrameLayout) bindings[0]).setTag(null);
    C0(_root);
    w0();
  }

  @Override
  public final void r0() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean u0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void w0() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    B0();
  }

  @Override
  public final boolean z0(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
