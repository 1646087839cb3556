/*
 * Binds a row holding two item bindings and keeps dirty state in step with them. w0 marks this
 * binding and then calls w0 on both items, and r0 clears this binding and calls s0 on both. u0
 * reports true if this binding or either item still has a bit set. z0 turns a change notice into a
 * bit: local field 0 with field id 0 sets 0x1, local field 1 with field id 0 sets 0x2, and
 * anything else sets nothing.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import h3.w_2;

public final class PairedItemBindingImpl extends PairedItemBinding {
  // Describes the two included item layouts.
  public static final w_2 sIncludes;

  public long dirtyFlags;

  static {
    sIncludes = new w_2(3);
    String[] layoutNames = {"mnu_gallery_item", "mnu_gallery_item"};
    sIncludes.R(0, new int[] {1, 2}, new int[] {2131558738, 2131558738}, layoutNames);
  }

  /** Binds the duo row of res/layout/paired_item_binding_impl.xml and its two included item cards. */
  public PairedItemBindingImpl(View _root) {
    // Both items are built before C0 and w0 run, so w0 can reach leftItem and rightItem. The root
    // is cast to ConstraintLayout and throws ClassCastException if it is another view type.
    this(null, _root, (ConstraintLayout) _root,
        new ComposeItemBindingImpl(_root.findViewById(com.app.tgtg.R.id.paired_item_left)),
        new ComposeItemBindingImpl(_root.findViewById(com.app.tgtg.R.id.paired_item_right)));
    C0(_root);
    w0();
  }

  /**
   * Stores the given views without calling C0 or w0, so dirtyFlags stays 0 until w0 is called.
   */
  public PairedItemBindingImpl(Object _bindingComponent, View _root,
      ConstraintLayout guideline, ComposeItemBinding leftItem, ComposeItemBinding rightItem) {
    super(_bindingComponent, _root, guideline, leftItem, rightItem);
  }

  @Override
  public final void r0() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    leftItem.s0();
    rightItem.s0();
  }

  @Override
  public final boolean u0() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Reached only when this binding's own flags are 0; the right item is asked only if the left
    // one reports false.
    if (leftItem.u0()) {
        return true;
    }
    if (rightItem.u0()) {
        return true;
    }
    return false;
  }

  @Override
  public final void w0() {
    synchronized(this) {
      // Assignment drops any earlier 0x1 or 0x2 bit, leaving only 0x4.
      dirtyFlags = 0x4L;
    }
    leftItem.w0();
    rightItem.w0();
    B0();
  }

  public final boolean markDirtyFlag(int idx) {
    switch (idx) {
    case 0:
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }


  private boolean onChangeLeftItem(ComposeItemBinding item, int dirtyBit) {
    switch (dirtyBit) {
      case 0:
      {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean z0(int localFieldId, int fieldId, Object object) {
    // Example: after w0 the flags are 0x4; z0(1, 0, item) ORs in 0x2, giving 0x6, and returns
    // true, while z0(0, 3, item) changes nothing and returns false.
    switch (localFieldId) {
        case 0 :
            ComposeItemBinding changedItem = (ComposeItemBinding) object;
            return markDirtyFlag(fieldId);
        case 1 :
            return onChangeLeftItem((ComposeItemBinding) object, fieldId);
    }
    return false;
  }
}
