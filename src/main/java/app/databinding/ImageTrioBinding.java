/*
 * Binds a ConstraintLayout with five required image ids and keeps three of them as imageOne,
 * imageTwo and imageThree. bind walks the ids in a fixed order and stops with a
 * NullPointerException naming the first one whose lookup returns null. ItemCardBinding2 and
 * OrderCardBinding call bind on an included sub-view, so a failure here surfaces through their
 * inflate or constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import K8.i_2;
import androidx.viewbinding.ViewBinding;

public final class ImageTrioBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    
    public final ImageView imageOne;
    
    public final ImageView imageTwo;
    
    public final ImageView imageThree;
    
    public ImageTrioBinding(ConstraintLayout constraintLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree) {
        this.rootView = constraintLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
    }
    
    public static ImageTrioBinding bind(View view) {
        // i tracks the id under lookup, and each step moves it forward before the next lookup, so
        // the message names the exact missing view.
        int i = 2131362873;
        // imageOne, imageTwo and imageThree come from the second, fourth and fifth ids; the first
        // and third must resolve too, or bind throws.
        ImageView requiredImage = (ImageView)i_2.Z(2131362873, view);
        if (requiredImage != null) {
            i = 2131362874;
            ImageView imageOne = (ImageView)i_2.Z(2131362874, view);
            if (imageOne != null) {
                i = 2131362875;
                requiredImage = (ImageView)i_2.Z(2131362875, view);
                if (requiredImage != null) {
                    i = 2131362876;
                    ImageView imageTwo = (ImageView)i_2.Z(2131362876, view);
                    if (imageTwo != null) {
                        i = 2131362877;
                        ImageView imageThree = (ImageView)i_2.Z(2131362877, view);
                        // All five lookups must be non-null to reach the constructor; the root is
                        // then cast to ConstraintLayout, which throws ClassCastException for any
                        // other root type.
                        if (imageThree != null)
                            return new ImageTrioBinding((ConstraintLayout)view, imageOne, imageTwo, imageThree); 
                    } 
                } 
            } 
        } 
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    
    @Override
    public View getRoot() {
        return (View)this.rootView;
    }

    /** The greyed flash mark shown once the sale is over. */
    public ImageView getIvFlashDisabled() {
        return imageOne;
    }

    /** The greyed rim around the store logo shown once the sale is over. */
    public ImageView getIvSeltaRiaRimDisabled() {
        return imageTwo;
    }

    /** The store logo (logo_image_2). */
    public ImageView getIvStoreLogo() {
        return imageThree;
    }
}
