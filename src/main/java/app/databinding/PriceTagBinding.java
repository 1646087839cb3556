/*
 * Binds a ConstraintLayout holding a LinearLayout, an ImageView and two TextViews. The two
 * constructors take the same views in different parameter orders and record which one ran in
 * variant. bind, the only factory here, calls the LinearLayout-first one, so instances it returns
 * always have variant 1. getBagCountText exposes the first text under a screen-specific name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import K8.i_2;
import androidx.viewbinding.ViewBinding;

public final class PriceTagBinding implements ViewBinding {
    // 0 or 1, depending on which constructor built this binding.
    public final int variant;
    
    public final ConstraintLayout rootView;
    
    public final ImageView imageView;
    
    public final LinearLayout linearView;
    
    public final TextView textOne;
    
    public final TextView textTwo;
    
    /**
     * ImageView-first parameter order; sets variant 0.
     */
    public PriceTagBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, TextView textOne, TextView textTwo) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.linearView = linearLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
    
    /**
     * LinearLayout-first parameter order, the one bind uses; sets variant 1.
     */
    public PriceTagBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, TextView textOne, TextView textTwo) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.linearView = linearLayout;
        this.imageView = imageView;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
    
    public static PriceTagBinding bind(View view) {
        // i holds the id being looked up, so the error reports the first one whose lookup is null.
        int i = 2131361980;
        LinearLayout linearLayout = (LinearLayout)i_2.Z(2131361980, view);
        if (linearLayout != null) {
            // Cast once the LinearLayout is found; any other root type throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            i = 2131362844;
            ImageView imageView = (ImageView)i_2.Z(2131362844, view);
            if (imageView != null) {
                i = 2131363911;
                TextView firstText = (TextView)i_2.Z(2131363911, view);
                if (firstText != null) {
                    i = 2131363912;
                    TextView secondText = (TextView)i_2.Z(2131363912, view);
                    // Order matters here: firstText becomes textOne, which getBagCountText
                    // returns, and secondText becomes textTwo.
                    if (secondText != null)
                        return new PriceTagBinding(constraintLayout, linearLayout, imageView, firstText, secondText); 
                } 
            } 
        } 
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    @Override
    public View getRoot() {
        return (View)this.rootView;
    }

    /** The orders header: the number of bags saved, over its label ({@link #textTwo}). */
    public final TextView getBagCountText() {
        return textOne;
    }
}
