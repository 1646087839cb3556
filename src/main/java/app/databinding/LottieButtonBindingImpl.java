/*
 * Concrete LottieButtonBinding whose constructor forwards three ready views to the superclass and
 * calls neither C0 nor w0. dirtyFlags, guarded by synchronized blocks, is cleared by r0 and tested
 * by u0. w0 sets it to 0x1 just before B0, and z0 never touches it and returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieButtonBindingImpl extends LottieButtonBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap;

  /**
   * Starts at the default 0, so u0 returns false until w0 sets bit 0x1.
   */
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131362638, 1);
    viewIndexMap.put(2131362639, 2);
    viewIndexMap.put(2131362679, 3);
    viewIndexMap.put(2131362393, 4);
    viewIndexMap.put(2131362512, 5);
    viewIndexMap.put(2131362659, 6);
  }

  public LottieButtonBindingImpl(Object _bindingComponent, View _root,
      LottieAnimationView imageHeart, ConstraintLayout mainLayout, Button text) {
    super(_bindingComponent, _root, imageHeart, mainLayout, text);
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
