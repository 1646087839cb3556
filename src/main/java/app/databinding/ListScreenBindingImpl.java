/*
 * Concrete ListScreenBinding that receives its ten views already resolved and passes them straight
 * to the superclass, without calling C0 or w0. Its only state is dirtyFlags, read and written
 * under the instance's monitor. r0 zeroes it, u0 returns true for any nonzero value, w0 replaces
 * it with 0x1 before calling B0, and z0 declines every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBindingImpl extends ListScreenBinding {
  // Maps view ids to their index in the bindings array.
  public static final SparseIntArray viewIndexMap;

  /**
   * Defaults to 0, so a fresh instance reports no pending work through u0 until w0 runs.
   */
  public long dirtyFlags;

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131362702, 1);
    viewIndexMap.put(2131362202, 2);
    viewIndexMap.put(2131362201, 3);
    viewIndexMap.put(2131363709, 4);
    viewIndexMap.put(2131362054, 5);
    viewIndexMap.put(2131363577, 6);
    viewIndexMap.put(2131362814, 7);
    viewIndexMap.put(2131362700, 8);
    viewIndexMap.put(2131362701, 9);
  }

  public ListScreenBindingImpl(Object _bindingComponent, View _root, TextView buttonMain,
      ConstraintLayout clMain, LinearLayout flButton, FrameLayout flMain, Space spaceTop,
      Space topSpace, RecyclerView tagRecyclerView, LinearLayout llBottom, TextView priceText,
      TextView subtitleMain) {
    super(_bindingComponent, _root, buttonMain, clMain, flButton, flMain, spaceTop, topSpace, tagRecyclerView, llBottom, priceText, subtitleMain);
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
      // Assignment, not OR, so any other bit set earlier is dropped here.
      dirtyFlags = 0x1L;
    }
    B0();
  }

  @Override
  public final boolean z0(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
