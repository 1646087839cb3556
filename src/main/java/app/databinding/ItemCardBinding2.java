/*
 * Binds an inflated card layout whose root is a CardView, holding its views plus a nested
 * ImageTrioBinding. inflate looks each id up in a fixed order and throws on the first missing one.
 * The constructor then copies the views into fields, sets a second set of alias fields that point
 * at the same views, and inserts a new Space at the top of linearOne. The ids are the same set as
 * in OrderCardBinding's viewIdMap, so both bindings reach the same layout views by different
 * routes. Because the constructor changes the view tree, each instance adds one more Space to the
 * layout it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.FavoriteIconView;

import K8.i_2;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding2 implements ViewBinding {
    /**
     * The root; inflate passes the same CardView for this field and for cardTwo.
     */
    public final CardView rootView;
    
    public final TextView textOne;
    
    /**
     * Filled from the constructor's third argument, while the first argument fills rootView; in
     * inflate both are the root.
     */
    public final CardView cardTwo;
    
    public final TextView textTwo;
    
    public final LinearLayout linearOne;
    
    public final TextView textThree;
    
    public final TextView textFour;
    
    public final FavoriteIconView favoriteIcon;
    
    /**
     * Bound from the included sub-view during inflate, so its own bind may throw before the outer
     * lookups finish.
     */
    public final ImageTrioBinding includedImages;
    
    public final LinearLayout linearTwo;
    
    public final TextView textFive;
    
    public final TextView textSix;
    
    public final View divider;
    
    public final ImageView imageView;
    
    public final TextView priceView;

    /** The flash-sale card's views under the names its holders use, in the slots the layout gives them. */
    public final CardView cardRoot;

    public final FavoriteIconView favIcon;

    public final ImageView storeCoverImage;

    /**
     * Points at divider, the same object, so hiding one hides the other.
     */
    public final View inactiveOverlay;

    public final TextView collectWithinTitle;

    /**
     * The same view as label and textTwo, so text set through any of these names shows through the
     * others.
     */
    public final TextView collectTimer;

    /** The countdown's text: the timer itself. */
    public final TextView label;

    public final TextView outOfTime;

    /** A gap above the price row, shown in the horizontal carousel only. */
    public final Space space;
    
    public ItemCardBinding2(CardView cardTwo, TextView textOne, CardView cardView, TextView textTwo, LinearLayout linearOne, TextView textThree, TextView textFour, FavoriteIconView favoriteIcon, ImageTrioBinding includedImages, LinearLayout linearTwo, TextView textFive, TextView textSix, View divider, ImageView imageView, TextView priceView) {
        this.rootView = cardTwo;
        this.textOne = textOne;
        this.cardTwo = cardView;
        this.textTwo = textTwo;
        this.linearOne = linearOne;
        this.textThree = textThree;
        this.textFour = textFour;
        this.favoriteIcon = favoriteIcon;
        this.includedImages = includedImages;
        this.linearTwo = linearTwo;
        this.textFive = textFive;
        this.textSix = textSix;
        this.divider = divider;
        this.imageView = imageView;
        this.priceView = priceView;
        // Each alias is assigned after its primary field and points at the very same object; no
        // view is copied or wrapped.
        this.cardRoot = cardTwo;
        this.favIcon = favoriteIcon;
        this.storeCoverImage = imageView;
        this.inactiveOverlay = divider;
        this.collectWithinTitle = textThree;
        this.collectTimer = textTwo;
        this.label = textTwo;
        this.outOfTime = textFive;
        this.space = new Space(cardTwo.getContext());
        // Index 0 puts the gap before every existing child of linearOne. The height is 8 dp turned
        // into whole pixels by truncation: at density 2.0 it is 16 px, and at 1.33 it is 10.64,
        // stored as 10.
        linearOne.addView(space, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (8 * cardTwo.getResources().getDisplayMetrics().density)));
    }
    
    /**
     * attachToRoot is false, so parent only supplies layout params and the caller must add
     * getRoot() itself.
     */
    public static ItemCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558587, parent, false);
        // i always holds the id of the current lookup, so the exception reports the first view
        // missing in this order.
        int i = 2131361962;
        TextView textOne = (TextView)i_2.Z(2131361962, view);
        if (textOne != null) {
            // Cast once the first lookup succeeds; a root that is not a CardView throws
            // ClassCastException instead of the NullPointerException below.
            CardView cardView = (CardView)view;
            i = 2131362188;
            TextView textTwo = (TextView)i_2.Z(2131362188, view);
            if (textTwo != null) {
                i = 2131362189;
                LinearLayout linearOne = (LinearLayout)i_2.Z(2131362189, view);
                if (linearOne != null) {
                    i = 2131362190;
                    TextView textThree = (TextView)i_2.Z(2131362190, view);
                    if (textThree != null) {
                        i = 2131362436;
                        TextView textFour = (TextView)i_2.Z(2131362436, view);
                        if (textFour != null) {
                            i = 2131362569;
                            FavoriteIconView favoriteIcon = (FavoriteIconView)i_2.Z(2131362569, view);
                            if (favoriteIcon != null) {
                                i = 2131362610;
                                View imagesRoot = i_2.Z(2131362610, view);
                                if (imagesRoot != null) {
                                    // This bind throws its own NullPointerException, naming an id
                                    // inside the included view, before i moves on.
                                    ImageTrioBinding includedImages = ImageTrioBinding.bind(imagesRoot);
                                    i = 2131362660;
                                    // innerLayout, innerImage and constraintLayout must exist for
                                    // inflate to succeed, though the binding keeps no reference to
                                    // them.
                                    LinearLayout innerLayout = (LinearLayout)i_2.Z(2131362660, view);
                                    if (innerLayout != null) {
                                        i = 2131362726;
                                        ImageView innerImage = (ImageView)i_2.Z(2131362726, view);
                                        if (innerImage != null) {
                                            i = 2131362751;
                                            LinearLayout linearTwo = (LinearLayout)i_2.Z(2131362751, view);
                                            if (linearTwo != null) {
                                                i = 2131362762;
                                                ConstraintLayout constraintLayout = (ConstraintLayout)i_2.Z(2131362762, view);
                                                if (constraintLayout != null) {
                                                    i = 2131363213;
                                                    TextView textFive = (TextView)i_2.Z(2131363213, view);
                                                    if (textFive != null) {
                                                        i = 2131363282;
                                                        TextView textSix = (TextView)i_2.Z(2131363282, view);
                                                        if (textSix != null) {
                                                            i = 2131363510;
                                                            View divider = i_2.Z(2131363510, view);
                                                            if (divider != null) {
                                                                i = 2131363564;
                                                                ImageView imageView = (ImageView)i_2.Z(2131363564, view);
                                                                if (imageView != null) {
                                                                    i = 2131363556;
                                                                    TextView priceView = (TextView)i_2.Z(2131363556, view);
                                                                    if (priceView != null)
                                                                        return new ItemCardBinding2(cardView, textOne, cardView, textTwo, linearOne, textThree, textFour, favoriteIcon, includedImages, linearTwo, textFive, textSix, divider, imageView, priceView); 
                                                                } 
                                                            } 
                                                        } 
                                                    } 
                                                } 
                                            } 
                                        } 
                                    } 
                                } 
                            } 
                        } 
                    } 
                } 
            } 
        } 
        // Reached after the first null lookup; getResourceName converts the still-current i into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    @Override
    public View getRoot() {
        return (View)this.rootView;
    }
}
