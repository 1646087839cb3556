/*
 * Binds an item layout. The public constructor collects eleven slots from the root through h_2.y0
 * and viewIndexMap, casts six of them into the ComposeItemBinding fields and four more to their
 * expected types, clears slot 0's tag, then calls C0 and w0. dirtyFlags, guarded by the instance's
 * monitor, is the only state: r0 clears it, u0 tests it, w0 sets it to 0x1 before B0, and z0
 * reports no change for any field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public final class ComposeItemBindingImpl extends ComposeItemBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap;

  /**
   * Begins as -1, so every bit reads set until the constructor's w0 call replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131362372, 1);
    viewIndexMap.put(2131362863, 2);
    viewIndexMap.put(2131362660, 3);
    viewIndexMap.put(2131362373, 4);
    viewIndexMap.put(2131363575, 5);
    viewIndexMap.put(2131362826, 6);
    viewIndexMap.put(2131362759, 7);
    viewIndexMap.put(2131362791, 8);
    viewIndexMap.put(2131363859, 9);
    viewIndexMap.put(2131362796, 10);
  }

  public ComposeItemBindingImpl(View _root) {
    // Eleven slots cover indexes 0 to 10; viewIndexMap assigns 1 to 10, leaving slot 0 without an
    // id entry.
    this(_root, h_2.y0(_root, 11, null, viewIndexMap));
  }

  private ComposeItemBindingImpl(View _root, Object[] bindings) {
    // Slot to field: 4 bodyText, 8 body, 10 ratingBody, 6 imgPrice, 2 imgRating, 9 ratingCount. A
    // slot holding another view type throws ClassCastException here.
    super(null, _root, (ComposeView) bindings[4], (TextView) bindings[8], (TextView) bindings[10],
        (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[9]);
    // Views without a field are still checked for their type.
    CardView cardAtIndex1 = (CardView) bindings[1];
    LinearLayout layoutAtIndex3 = (LinearLayout) bindings[3];
    LinearLayout layoutAtIndex7 = (LinearLayout) bindings[7];
    Space spaceAtIndex5 = (Space) bindings[5];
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
