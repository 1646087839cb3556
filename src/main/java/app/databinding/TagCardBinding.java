/*
 * Holds nine views of a tag card as final fields set once by the constructor: a CardView, a
 * TagContainerView, two image views and five TextViews. The getters rename them for callers, such
 * as getTvPrice for title and getTvOriginalPrice for ratingCount. inflate builds the binding
 * through DataBindingUtil from the tag_card layout with no parent.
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

public abstract class TagCardBinding extends h_2 {
  public static final int NO_FLAGS;

  public final TextView priceBody;

  public final TextView body;

  public final CardView cvItem;

  public final TagContainerView flContainer;

  public final ImageView imgPrice;

  public final ShapeableImageView ivItem;

  public final TextView ratingBody;

  public final TextView ratingCount;

  public final TextView title;

  static {
    NO_FLAGS = 0;
  }

  public TagCardBinding(Object _bindingComponent, View _root, TextView priceBody, TextView body,
      CardView cvItem, TagContainerView flContainer, ImageView imgPrice, ShapeableImageView ivItem,
      TextView ratingBody, TextView ratingCount, TextView title) {
    // TagCardBindingImpl fills these parameters by slot index. Reordering two TextView parameters
    // here would swap views without any cast failing.
    super(0, _root, _bindingComponent);
    this.priceBody = priceBody;
    this.body = body;
    this.cvItem = cvItem;
    this.flContainer = flContainer;
    this.imgPrice = imgPrice;
    this.ivItem = ivItem;
    this.ratingBody = ratingBody;
    this.ratingCount = ratingCount;
    this.title = title;
  }

  public static TagCardBinding inflate(LayoutInflater inflater) {
    // A null parent and attach false mean the returned root must be added by the caller.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.app.tgtg.R.layout.tag_card, null, false);
  }

  public ShapeableImageView getIvStoreCoverImage() {
    return ivItem;
  }

  public ImageView getIvBrandLogo() {
    return imgPrice;
  }

  public TextView getCardTitle() {
    return body;
  }

  public TextView getCardSubTitle() {
    return priceBody;
  }

  public TextView getTvItemProperty() {
    return ratingBody;
  }

  public TextView getTvPrice() {
    return title;
  }

  public TextView getTvOriginalPrice() {
    return ratingCount;
  }

  public TagContainerView getCvTags() {
    return flContainer;
  }

  public CardView getCardContainer() {
    return cvItem;
  }
}
