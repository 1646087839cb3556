/*
 * Holds ten views of a list screen, including TextViews, layouts, two Space views and a
 * RecyclerView, all final and set once by the constructor. Getters give them the names callers
 * use; tagRecyclerView is returned by both getItemsRV and getItemList. inflate creates the binding
 * through ListScreenViews.create with the inflater's context, not from a layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import S1.h_2;

public abstract class ListScreenBinding extends h_2 {
  public static final int NO_FLAGS;

  public final TextView buttonMain;

  public final ConstraintLayout clMain;

  public final LinearLayout flButton;

  public final FrameLayout flMain;

  public final Space spaceTop;

  public final Space topSpace;

  public final RecyclerView tagRecyclerView;

  public final LinearLayout llBottom;

  public final TextView priceText;

  public final TextView subtitleMain;

  static {
    NO_FLAGS = 0;
  }

  public ListScreenBinding(Object _bindingComponent, View _root, TextView buttonMain,
      ConstraintLayout clMain, LinearLayout flButton, FrameLayout flMain, Space spaceTop,
      Space topSpace, RecyclerView tagRecyclerView, LinearLayout llBottom, TextView priceText,
      TextView subtitleMain) {
    // Stores each argument in the field of the same name; ListScreenBindingImpl forwards its
    // parameters in exactly this order.
    super(0, _root, _bindingComponent);
    this.buttonMain = buttonMain;
    this.clMain = clMain;
    this.flButton = flButton;
    this.flMain = flMain;
    this.spaceTop = spaceTop;
    this.topSpace = topSpace;
    this.tagRecyclerView = tagRecyclerView;
    this.llBottom = llBottom;
    this.priceText = priceText;
    this.subtitleMain = subtitleMain;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater) {
    return ListScreenViews.create(inflater.getContext());
  }

  /** The names the carousels use for these views. */
  public TextView getTitleTv() {
    return subtitleMain;
  }

  public RecyclerView getItemsRV() {
    return tagRecyclerView;
  }

  public RecyclerView getItemList() {
    return tagRecyclerView;
  }

  public TextView getBtnSeeAll() {
    return buttonMain;
  }

  public LinearLayout getButtonRow() {
    return flButton;
  }

  public FrameLayout getColorBgInnerLayout() {
    return flMain;
  }

  /**
   * spaceTop backs the top-margin getter and topSpace the bottom one; keep this pairing when
   * renaming either field.
   */
  public Space getHighlightExtraMarginTop() {
    return spaceTop;
  }

  public Space getHighlightExtraMarginBottom() {
    return topSpace;
  }

  public LinearLayout getHighlightExtraColorMarginBottom() {
    return llBottom;
  }
}
