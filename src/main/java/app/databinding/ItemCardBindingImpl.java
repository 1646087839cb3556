/*
 * Concrete ItemCardBinding that receives its views already resolved and forwards them unchanged.
 * Unlike the bindings built from a root, its constructor calls neither C0 nor w0. dirtyFlags is
 * the only state: r0 clears it, u0 reports whether it is nonzero, w0 sets it to 0x1 then calls B0,
 * and z0 returns false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBindingImpl extends ItemCardBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap;

  /**
   * Not initialised, so it starts at 0 and u0 returns false until w0 is called.
   */
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131363323, 1);
    viewIndexMap.put(2131362562, 2);
    viewIndexMap.put(2131362558, 3);
    viewIndexMap.put(2131361930, 4);
    viewIndexMap.put(2131362557, 5);
    viewIndexMap.put(2131362937, 6);
    viewIndexMap.put(2131362561, 7);
    viewIndexMap.put(2131362710, 8);
  }

  public ItemCardBindingImpl(Object _bindingComponent, View _root, LinearLayout clContainer,
      TextView expandedHeight, ImageView imageView, ConstraintLayout mainLayout, TextView text,
      TextView textRatingBody, View textRatingDesc, LinearLayout textRatingTitle,
      LinearLayout secondaryLayout) {
    super(_bindingComponent, _root, clContainer, expandedHeight, imageView, mainLayout, text, textRatingBody, textRatingDesc, textRatingTitle, secondaryLayout);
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
      // Plain assignment, not OR, so any bit set earlier is dropped here.
      dirtyFlags = 0x1L;
    }
    B0();
  }

  @Override
  public final boolean z0(int localFieldId, int fieldId, Object object) {
    return false;
  }

}
