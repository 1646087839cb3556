/*
 * Base binding that holds eight named views of a two-button layout; subclasses look the views up
 * and pass them in, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ButtonsBindingBase extends S1.h_2 {
    public static final int version = 0;
    public final TextView actionView;
    public final TextView captionView;
    public final View divider;
    public final ImageView imageView;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Views bind by position: the two Buttons fill primaryButton and then secondaryButton, and the
     * four TextViews fill titleView, subtitleView, actionView and captionView in that order.
     * Reordering same-typed arguments swaps fields without a compile error.
     */
    public ButtonsBindingBase(Object paramObject, View paramView, Button paramButton1, Button paramButton2, TextView paramTextView1, TextView paramTextView2, ImageView paramImageView, View paramView1, TextView paramTextView3, TextView paramTextView4) {
        super(0, paramView, paramObject);
        this.primaryButton = paramButton1;
        this.secondaryButton = paramButton2;
        this.titleView = paramTextView1;
        this.subtitleView = paramTextView2;
        this.imageView = paramImageView;
        this.divider = paramView1;
        this.actionView = paramTextView3;
        this.captionView = paramTextView4;
    }
}
