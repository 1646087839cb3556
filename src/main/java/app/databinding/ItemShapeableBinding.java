/*
 * A data binding class for a card layout that records pending rebinding in mDirtyFlags under its
 * own lock. w0 sets the flag to 1 and then calls B0, r0 clears it, and u0 reports whether any bit
 * is set. z0 returns false for every field change, so observed fields never mark it dirty. bind
 * builds an instance with a null binding component and uses the root itself as the store layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShapeableBinding extends ShapeImageBindingBase {
  public static final SparseIntArray sViewsWithIds;

  /**
   * 0 means nothing is pending; this class's constructor and bind leave it at 0, so a new instance
   * reads as clean from u0 until w0 runs.
   */
  public long mDirtyFlags;

  // View id -> index in the bound views array
  static {
    // Filled once at class load with 19 entries mapping to indexes 1 through 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363709, 1);
    sViewsWithIds.put(2131363574, 2);
    sViewsWithIds.put(2131362739, 3);
    sViewsWithIds.put(2131363826, 4);
    sViewsWithIds.put(2131363443, 5);
    sViewsWithIds.put(2131362116, 6);
    sViewsWithIds.put(2131363705, 7);
    sViewsWithIds.put(2131362372, 8);
    sViewsWithIds.put(2131362115, 9);
    sViewsWithIds.put(2131362863, 10);
    sViewsWithIds.put(2131362759, 11);
    sViewsWithIds.put(2131362118, 12);
    sViewsWithIds.put(2131362117, 13);
    sViewsWithIds.put(2131363283, 14);
    sViewsWithIds.put(2131362377, 15);
    sViewsWithIds.put(2131363834, 16);
    sViewsWithIds.put(2131363859, 17);
    sViewsWithIds.put(2131363874, 18);
    sViewsWithIds.put(2131362044, 19);
  }

  public ItemShapeableBinding(
      Object bindingComponent,
      View root,
      ImageView backgroundImage,
      ShapeableImageView blurImage,
      ConstraintLayout store,
      TextView storeName) {
    super(bindingComponent, root, backgroundImage, blurImage, store, storeName);
  }

  /** Binds the card laid out by res/layout/item_shapeable.xml (the generated mapper's step, done by hand). */
  public static ItemShapeableBinding bind(View root) {
    // findViewById returns null for an absent ID and that null is passed on as is; the root cast
    // requires a ConstraintLayout.
    return new ItemShapeableBinding(null, root,
        (ImageView) root.findViewById(com.app.tgtg.R.id.item_shapeable_image),
        (ShapeableImageView) root.findViewById(com.app.tgtg.R.id.item_shapeable_cover),
        (ConstraintLayout) root, (TextView) root.findViewById(com.app.tgtg.R.id.item_shapeable_title));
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
        mDirtyFlags = 1;
    }
    // B0 runs after the lock is released, with the flag already set.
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
