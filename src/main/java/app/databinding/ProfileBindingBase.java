/*
 * Base binding for an item card that keeps sixteen of its views in final fields and offers an
 * inflate factory plus getters under a second set of names. Each getter just returns one field,
 * but the pairings do not follow the field names, so callers using both sets must go by the
 * mapping in the code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.tgtg.customview.FavoriteIconView;
import com.app.tgtg.customview.TagContainerView;

public abstract class ProfileBindingBase extends S1.h_2 {
    public static final int version = 0;
    public final FavoriteIconView favoriteIcon;
    public final ImageView badgeView;
    public final View divider;
    public final ImageView imageView;
    public final TextView infoView;
    public final AppCompatImageView iconView;
    public final TextView oldPriceView;
    public final TextView pickupView;
    public final TextView priceView;
    public final TextView ratingView;
    public final TextView distanceView;
    public final LinearLayout tagsLayout;
    public final TextView titleView;
    public final TagContainerView tagContainer;
    public final ImageView overlayView;
    public final View spacer;

    /**
     * Fields fill by position. The seven TextView arguments go to titleView, priceView,
     * oldPriceView, infoView, ratingView, distanceView and pickupView, and the three ImageViews go
     * to imageView, badgeView and overlayView. Swapping two same-typed arguments compiles but
     * crosses the fields.
     */
    public ProfileBindingBase(Object paramObject, View paramView, TagContainerView paramTagContainerView, TextView paramTextView1, View paramView1, AppCompatImageView paramAppCompatImageView, FavoriteIconView paramFavoriteIconView, LinearLayout paramLinearLayout, TextView paramTextView2, TextView paramTextView3, ImageView paramImageView1, ImageView paramImageView2, ImageView paramImageView3, View paramView2, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7) {
        super(0, paramView, paramObject);
        this.tagContainer = paramTagContainerView;
        this.titleView = paramTextView1;
        this.divider = paramView1;
        this.iconView = paramAppCompatImageView;
        this.favoriteIcon = paramFavoriteIconView;
        this.tagsLayout = paramLinearLayout;
        this.priceView = paramTextView2;
        this.oldPriceView = paramTextView3;
        this.imageView = paramImageView1;
        this.badgeView = paramImageView2;
        this.overlayView = paramImageView3;
        this.spacer = paramView2;
        this.infoView = paramTextView4;
        this.ratingView = paramTextView5;
        this.distanceView = paramTextView6;
        this.pickupView = paramTextView7;
    }

    /** An item card of a list (res/layout/item_profile.xml). */
    public static ProfileBindingBase inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout_ attributes are not applied until
        // the card is added to a container.
        return new ProfileBinding(inflater.inflate(com.app.tgtg.R.layout.item_profile, null, false));
    }

    /** The names the item card binders use for these views. */
    public ImageView getIvStoreCoverImage() {
        return imageView;
    }

    /**
     * Returns badgeView, the second ImageView argument, which ProfileBinding fills from slot 4.
     */
    public ImageView getIvStoreLogo() {
        return badgeView;
    }

    public FavoriteIconView getFavIcon() {
        return favoriteIcon;
    }

    public TagContainerView getCvTags() {
        return tagContainer;
    }

    /**
     * Returns oldPriceView, which ProfileBinding fills from slot 12 of its view array.
     */
    public TextView getDistance() {
        return oldPriceView;
    }

    /**
     * Returns titleView, the first TextView argument, which ProfileBinding fills from slot 15.
     */
    public TextView getItemRating() {
        return titleView;
    }

    public AppCompatImageView getRatingIcon() {
        return iconView;
    }

    public View getDistanceSeparator() {
        return divider;
    }

    public View getSpace() {
        return spacer;
    }

    public ImageView getDynamicPricingImageView() {
        return overlayView;
    }
}
