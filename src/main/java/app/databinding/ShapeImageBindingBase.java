/*
 * Base binding for a ConstraintLayout that holds a plain image, a shaped Material image and a
 * title text; subclasses pass the views in, and the fields never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBindingBase extends S1.h_2 {
    public static final int version = 0;
    public final ConstraintLayout container;
    public final ImageView imageView;
    public final ShapeableImageView shapeImageView;
    public final TextView titleView;

    /**
     * Both image parameters accept a ShapeableImageView, since it is an ImageView subclass, so
     * passing the two images in the wrong order compiles and fills imageView with the shaped one.
     */
    public ShapeImageBindingBase(Object paramObject, View paramView, ImageView paramImageView,
                                 ShapeableImageView paramShapeableImageView, ConstraintLayout paramConstraintLayout, TextView paramTextView) {
        super(0, paramView, paramObject);
        this.imageView = paramImageView;
        this.shapeImageView = paramShapeableImageView;
        this.container = paramConstraintLayout;
        this.titleView = paramTextView;
    }
}
