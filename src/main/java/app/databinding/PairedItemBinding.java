/*
 * Holds a ConstraintLayout and two nested ComposeItemBinding instances, one per side of a paired
 * row, as final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public abstract class PairedItemBinding extends h_2 {
  public static final int NO_FLAGS;

  public final ConstraintLayout guideline;

  public final ComposeItemBinding leftItem;

  public final ComposeItemBinding rightItem;

  static {
    NO_FLAGS = 0;
  }

  public PairedItemBinding(Object _bindingComponent, View _root, ConstraintLayout guideline,
      ComposeItemBinding leftItem, ComposeItemBinding rightItem) {
    // Passes 2 to h_2, where the single-layout bindings in this package pass 0.
    super(2, _root, _bindingComponent);
    this.guideline = guideline;
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  /** The duo row of the parcel feed, inflated from its layout without a parent. */
  public static PairedItemBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent and attach false mean the caller must add the returned root itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.tgtg.R.layout.paired_item_binding_impl, null, false);
  }
}
