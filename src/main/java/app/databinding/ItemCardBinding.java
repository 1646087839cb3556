/*
 * Holds nine views of a card as final fields, set once by the constructor. Getters expose them
 * under other names, and two views are reachable through two getters each: text through
 * getItemCardTextViewTitle and getRatingText, and textRatingTitle through getLinkLayout and
 * getActionRow. inflate builds the binding through FaqCardViews.create on the inflater's context
 * instead of from a layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public abstract class ItemCardBinding extends h_2 {
  public static final int NO_FLAGS;

  public final LinearLayout clContainer;

  public final TextView expandedHeight;

  public final ImageView imageView;

  public final ConstraintLayout mainLayout;

  public final TextView text;

  public final TextView textRatingBody;

  public final View textRatingDesc;

  public final LinearLayout textRatingTitle;

  public final LinearLayout secondaryLayout;

  static {
    NO_FLAGS = 0;
  }

  public ItemCardBinding(Object _bindingComponent, View _root, LinearLayout clContainer,
      TextView expandedHeight, ImageView imageView, ConstraintLayout mainLayout, TextView text,
      TextView textRatingBody, View textRatingDesc, LinearLayout textRatingTitle,
      LinearLayout secondaryLayout) {
    // Every view parameter is stored unchanged; ItemCardBindingImpl forwards its parameters in
    // this same order, so both lists must stay aligned.
    super(0, _root, _bindingComponent);
    this.clContainer = clContainer;
    this.expandedHeight = expandedHeight;
    this.imageView = imageView;
    this.mainLayout = mainLayout;
    this.text = text;
    this.textRatingBody = textRatingBody;
    this.textRatingDesc = textRatingDesc;
    this.textRatingTitle = textRatingTitle;
    this.secondaryLayout = secondaryLayout;
  }

  public static ItemCardBinding inflate(LayoutInflater inflater) {
    // Only the inflater's context is used; the inflater itself inflates nothing here.
    return FaqCardViews.create(inflater.getContext());
  }

  /** The question row, tapped to unfold the answer. */
  public ConstraintLayout getQuestionLayout() {
    return mainLayout;
  }

  public TextView getItemCardTextViewTitle() {
    return text;
  }

  public TextView getRatingText() {
    return text;
  }

  public ImageView getCoverImage() {
    return imageView;
  }

  public LinearLayout getHeaderLayout() {
    return clContainer;
  }

  public TextView getTitleText() {
    return textRatingBody;
  }

  public LinearLayout getFooterRow() {
    return secondaryLayout;
  }

  public LinearLayout getLinkLayout() {
    return textRatingTitle;
  }

  public TextView getPriceText() {
    return expandedHeight;
  }

  /** The row of the card's link actions (the same row as getLinkLayout). */
  public LinearLayout getActionRow() {
    return textRatingTitle;
  }

  /**
   * textRatingDesc is typed as a plain View, so callers of getDividerBottom get no TextView
   * methods.
   */
  public View getDividerBottom() {
    return textRatingDesc;
  }
}
