/*
 * Holds six views of an item: a ComposeView, three TextViews and two ImageViews, all final and set
 * once by the constructor. The getters expose them under names that differ from the field names;
 * for example, getPriceText returns ratingCount and getIvBrandLogo returns imgPrice.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import S1.h_2;

public abstract class ComposeItemBinding extends h_2 {
  public final ComposeView bodyText;

  public final TextView body;

  public final TextView ratingBody;

  public final ImageView imgPrice;

  public final ImageView imgRating;

  public final TextView ratingCount;

  public ComposeItemBinding(Object _bindingComponent, View _root, ComposeView bodyText,
      TextView body, TextView ratingBody, ImageView imgPrice, ImageView imgRating,
      TextView ratingCount) {
    // ComposeItemBindingImpl passes the views by position, so reordering these parameters changes
    // which view each field receives.
    super(0, _root, _bindingComponent);
    this.bodyText = bodyText;
    this.body = body;
    this.ratingBody = ratingBody;
    this.imgPrice = imgPrice;
    this.imgRating = imgRating;
    this.ratingCount = ratingCount;
  }

  public ComposeView getComposeView() {
    return bodyText;
  }

  public TextView getTitleText() {
    return body;
  }

  public TextView getSubtitleText() {
    return ratingBody;
  }

  /** The struck-through original price (tv_old_price). */
  public TextView getPriceText() {
    return ratingCount;
  }

  /** The cover picture (iv_image). */
  public ImageView getIvStoreCoverImage() {
    return imgRating;
  }

  public ImageView getIvBrandLogo() {
    return imgPrice;
  }
}
