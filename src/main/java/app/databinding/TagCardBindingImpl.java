/*
 * Concrete TagCardBinding built from a root. The constructor gathers fifteen slots via h_2.y0 and
 * viewIndexMap, casts nine into the superclass fields and five more to their expected layout and
 * image types, clears slot 0's tag, then calls C0 and w0. The only state is dirtyFlags: r0 clears
 * it, u0 tests it, w0 sets it to 0x1 before B0, and z0 returns false for every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.TagContainerView;
import com.google.android.material.imageview.ShapeableImageView;

import S1.h_2;

public final class TagCardBindingImpl extends TagCardBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap;

  /**
   * Begins at -1, every bit set, until the constructor's w0 call narrows it to 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131362372, 1);
    viewIndexMap.put(2131362115, 2);
    viewIndexMap.put(2131362863, 3);
    viewIndexMap.put(2131362373, 4);
    viewIndexMap.put(2131362826, 5);
    viewIndexMap.put(2131362759, 6);
    viewIndexMap.put(2131362118, 7);
    viewIndexMap.put(2131362117, 8);
    viewIndexMap.put(2131363283, 9);
    viewIndexMap.put(2131362377, 10);
    viewIndexMap.put(2131363834, 11);
    viewIndexMap.put(2131363859, 12);
    viewIndexMap.put(2131363874, 13);
    viewIndexMap.put(2131363219, 14);
  }

  public TagCardBindingImpl(View _root) {
    // Fifteen slots cover indexes 0 to 14; viewIndexMap assigns 1 to 14, leaving slot 0 without an
    // id entry.
    this(_root, h_2.y0(_root, 15, null, viewIndexMap));
  }

  private TagCardBindingImpl(View _root, Object[] bindings) {
    // Slot to field: 8 priceBody, 7 body, 1 cvItem, 4 flContainer, 5 imgPrice, 3 ivItem, 11
    // ratingBody, 12 ratingCount, 13 title. Slots 7, 8, 11, 12 and 13 all hold TextViews, so
    // swapping their indexes would fail no cast.
    super(null, _root, (TextView) bindings[8], (TextView) bindings[7], (CardView) bindings[1],
        (TagContainerView) bindings[4], (ImageView) bindings[5], (ShapeableImageView) bindings[3],
        (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]);
    // Views without a field are still checked for their type.
    ConstraintLayout layoutAtIndex2 = (ConstraintLayout) bindings[2];
    ImageView imageAtIndex10 = (ImageView) bindings[10];
    LinearLayout layoutAtIndex6 = (LinearLayout) bindings[6];
    FrameLayout layoutAtIndex14 = (FrameLayout) bindings[14];
    ConstraintLayout layoutAtIndex9 = (ConstraintLayout) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
