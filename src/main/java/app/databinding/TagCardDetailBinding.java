/*
 * Holds eight views of a tag card as final fields set once by the constructor, the same set as
 * TagCardBinding minus ratingCount, with getters that rename them for callers. inflate inflates
 * the tag_card layout through the plain LayoutInflater with no parent and wraps the resulting root
 * in a TagCardDetailBindingImpl.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.app.tgtg.customview.TagContainerView;
import com.google.android.material.imageview.ShapeableImageView;

import S1.h_2;

public abstract class TagCardDetailBinding extends h_2 {
  public static final int NO_FLAGS;

  public final TextView priceBody;

  public final TextView body;

  public final CardView cvItem;

  public final TagContainerView flContainer;

  public final ImageView imgPrice;

  public final ShapeableImageView ivItem;

  public final TextView ratingBody;

  public final TextView title;

  static {
    NO_FLAGS = 0;
  }

  public TagCardDetailBinding(Object _bindingComponent, View _root, TextView priceBody,
      TextView body, CardView cvItem, TagContainerView flContainer, ImageView imgPrice,
      ShapeableImageView ivItem, TextView ratingBody, TextView title) {
    // Passes 0 and the binding component to h_2, then stores each view unchanged; the fields are
    // never reassigned.
    super(0, _root, _bindingComponent);
    this.priceBody = priceBody;
    this.body = body;
    this.cvItem = cvItem;
    this.flContainer = flContainer;
    this.imgPrice = imgPrice;
    this.ivItem = ivItem;
    this.ratingBody = ratingBody;
    this.title = title;
  }

  public static TagCardDetailBinding inflate(LayoutInflater inflater) {
    // Unlike TagCardBinding.inflate, this does not go through DataBindingUtil; the binding is
    // constructed directly on the inflated view.
    return new TagCardDetailBindingImpl(inflater.inflate(com.app.tgtg.R.layout.tag_card, null, false));
  }

  public ShapeableImageView getIvStoreCoverImage() {
    return ivItem;
  }

  public ImageView getIvBrandLogo() {
    return imgPrice;
  }

  public TextView getSubtitleText() {
    return body;
  }

  public TextView getCardSubTitle() {
    return priceBody;
  }

  public TextView getRatingText() {
    return title;
  }

  public TextView getPriceText() {
    return ratingBody;
  }

  public TagContainerView getCvTags() {
    return flContainer;
  }

  public CardView getCardView() {
    return cvItem;
  }
}
