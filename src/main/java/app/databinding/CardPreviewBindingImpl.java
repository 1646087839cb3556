/*
 * The public constructor resolves the root's views into a seven-slot array through h_2.y0 and
 * viewIndexMap, hands the typed slots to CardPreviewBinding, then calls C0 and w0. dirtyFlags is
 * the only mutable state, read and written under the instance's monitor. r0 clears it, u0 reports
 * whether any bit is set, w0 resets it to 0x1 before calling B0, and z0 records no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public final class CardPreviewBindingImpl extends CardPreviewBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap;

  /**
   * Starts at -1, all 64 bits set, so u0 answers true until the constructor's w0 call narrows it
   * to 0x1.
   */
  public long dirtyFlags = -1L;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131362372, 1);
    viewIndexMap.put(2131362759, 2);
    viewIndexMap.put(2131362127, 3);
    viewIndexMap.put(2131363642, 4);
    viewIndexMap.put(2131362128, 5);
    viewIndexMap.put(2131362126, 6);
  }

  public CardPreviewBindingImpl(View _root) {
    // Seven slots cover indexes 0 to 6; viewIndexMap fills 1 to 6, and slot 0 has no id entry.
    this(_root, h_2.y0(_root, 7, null, viewIndexMap));
  }

  private CardPreviewBindingImpl(View _root, Object[] bindings) {
    // Slot to field: 6 priceOldText, 3 restaurantImg, 5 text, 1 cardView, 4 linearLayout. Changing
    // viewIndexMap means changing these indexes too, or a cast throws ClassCastException.
    super(null, _root, (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[5],
        (CardView) bindings[1], (LinearLayout) bindings[4]);
    // Views without a field are still checked for their type.
    ConstraintLayout layoutAtIndex2 = (ConstraintLayout) bindings[2];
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
