/*
 * Holds a card's TextView, CardView, ImageView and RecyclerView as final fields and exposes them
 * through getters named for how callers use them. myFeedbackIcon is returned by both getImageView
 * and getInfo, and getLayout returns the root from getRoot. Two inflate overloads build the
 * binding through DataBindingUtil from the recycler_card layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import S1.h_2;

public abstract class RecyclerCardBinding extends h_2 {
  public static final int NO_FLAGS;

  public final TextView myFeedback;

  public final CardView myFeedbackCardView;

  public final ImageView myFeedbackIcon;

  public final RecyclerView sheetRecyclerView;

  static {
    NO_FLAGS = 0;
  }

  public RecyclerCardBinding(Object _bindingComponent, View _root, TextView myFeedback,
      CardView myFeedbackCardView, ImageView myFeedbackIcon, RecyclerView sheetRecyclerView) {
    super(0, _root, _bindingComponent);
    this.myFeedback = myFeedback;
    this.myFeedbackCardView = myFeedbackCardView;
    this.myFeedbackIcon = myFeedbackIcon;
    this.sheetRecyclerView = sheetRecyclerView;
  }

  public static RecyclerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.tgtg.R.layout.recycler_card, parent, attachToParent);
  }

  public static RecyclerCardBinding inflate(LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  /** The "see all" action of the flash-sale card. */
  public TextView getBtnBrowseBucket() {
    return myFeedback;
  }

  public ImageView getImageView() {
    return myFeedbackIcon;
  }

  public CardView getCardView() {
    return myFeedbackCardView;
  }

  public RecyclerView getItemList() {
    return sheetRecyclerView;
  }

  /** The info icon of the flash-sale card; it opens the explanation tooltip. */
  public ImageView getInfo() {
    return myFeedbackIcon;
  }

  /** The card's root view. */
  public View getLayout() {
    // Returns the root view, which is none of the four fields.
    return getRoot();
  }
}
