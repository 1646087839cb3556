/*
 * Abstract base for card bindings built on h_2, storing the card's views in final fields and
 * offering getters under the names the flash-sale binders use. Subclasses such as OrderCardBinding
 * pass their views to the constructor in its parameter order, and super receives 0, the root view
 * and the object argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.FavoriteIconView;

import S1.h_2;

public abstract class ItemCardBindingBase extends h_2 {
    public static final int NO_VALUE = 0;
    
    public final TextView textOne;
    
    public final CardView cardRoot;
    
    public final TextView textTwo;
    
    public final ConstraintLayout constraintRoot;
    
    public final TextView textThree;
    
    public final TextView textFour;
    
    public final FavoriteIconView favoriteIcon;
    
    public final ImageTrioBinding includedImages;
    
    public final LinearLayout linearRoot;
    
    public final TextView textFive;
    
    public final TextView textSix;
    
    /**
     * Receives the dividerView argument; getInactiveOverlay returns it, matching ItemCardBinding2,
     * where inactiveOverlay is the divider.
     */
    public final View view;
    
    public final ImageView imageView;
    
    public final TextView priceView;
    
    public ItemCardBindingBase(Object object, View view, TextView textOne, CardView cardRoot, TextView textTwo, ConstraintLayout constraintRoot, TextView textThree, TextView textFour, FavoriteIconView favoriteIcon, ImageTrioBinding includedImages, LinearLayout linearRoot, TextView textFive, TextView textSix, View dividerView, ImageView imageView, TextView priceView) {
        // Fields are final and set once here, so each getter keeps returning the same view for the
        // binding's lifetime.
        super(0, view, object);
        this.textOne = textOne;
        this.cardRoot = cardRoot;
        this.textTwo = textTwo;
        this.constraintRoot = constraintRoot;
        this.textThree = textThree;
        this.textFour = textFour;
        this.favoriteIcon = favoriteIcon;
        this.includedImages = includedImages;
        this.linearRoot = linearRoot;
        this.textFive = textFive;
        this.textSix = textSix;
        this.view = dividerView;
        this.imageView = imageView;
        this.priceView = priceView;
    }

    /** The names the flash-sale card binders use for these views. */
    public TextView getCollectWithinTitle() {
        return textThree;
    }

    /**
     * The same view that ItemCardBinding2 exposes both as collectTimer and as label.
     */
    public TextView getCollectTimer() {
        return textTwo;
    }

    public TextView getOutOfTime() {
        return textFive;
    }

    public View getInactiveOverlay() {
        return view;
    }

    /**
     * Returns textFour, a TextView, whereas ItemCardBinding2.space is a Space that binding creates
     * and inserts itself.
     */
    public TextView getSpace() {
        return textFour;
    }

    /**
     * In OrderCardBinding this is the view taken from slot 6 of its views array.
     */
    public ConstraintLayout getClContainer() {
        return constraintRoot;
    }

    /**
     * Like storeCoverImage and favIcon in ItemCardBinding2, these return the plain imageView and
     * favoriteIcon fields under other names.
     */
    public ImageView getStoreCoverImage() {
        return imageView;
    }

    public FavoriteIconView getFavIcon() {
        return favoriteIcon;
    }
}
