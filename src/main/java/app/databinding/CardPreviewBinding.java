/*
 * Holds the views of the card_preview layout as final fields, which the constructor sets once.
 * Some of them are exposed again under getter names that differ from the field names. inflate
 * builds an instance through DataBindingUtil from that layout, with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import S1.h_2;

public abstract class CardPreviewBinding extends h_2 {
  public static final int NO_FLAGS;

  public final TextView priceOldText;

  public final ImageView restaurantImg;

  public final TextView text;

  public final CardView cardView;

  public final LinearLayout linearLayout;

  static {
    NO_FLAGS = 0;
  }

  public CardPreviewBinding(Object _bindingComponent, View _root, TextView priceOldText,
      ImageView restaurantImg, TextView text, CardView cardView, LinearLayout linearLayout) {
    // Passes 0 and the binding component up to h_2; the fields are assigned from arguments the
    // caller has already resolved.
    super(0, _root, _bindingComponent);
    this.priceOldText = priceOldText;
    this.restaurantImg = restaurantImg;
    this.text = text;
    this.cardView = cardView;
    this.linearLayout = linearLayout;
  }

  /**
   * With a null parent and attachToParent false, the returned root is not in any view tree, so the
   * caller must add it.
   */
  public static CardPreviewBinding inflate(LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.tgtg.R.layout.card_preview, null, false);
  }

  /**
   * The getter name, not the field name, is what callers see. getSubtitleText maps to text,
   * getTitleText to priceOldText, getCategoryIconIv to restaurantImg and getContentLayout to
   * linearLayout.
   */
  public TextView getSubtitleText() {
    return text;
  }

  public TextView getTitleText() {
    return priceOldText;
  }

  public ImageView getCategoryIconIv() {
    return restaurantImg;
  }

  public LinearLayout getContentLayout() {
    return linearLayout;
  }
}
