/*
 * Base binding for a RelativeLayout with two TextViews and a bindable title; subclasses decide in
 * setTitle how a new title reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RelativeTitleBinding extends S1.h_2 {
    public static final int version = 0;
    public final RelativeLayout container;
    /**
     * Public and non-final; RelativeDetailBinding's setTitle writes it before flagging the update.
     */
    public String title;

    public RelativeTitleBinding(Object paramObject, View paramView, RelativeLayout paramRelativeLayout, TextView paramTextView1, TextView paramTextView2) {
        super(0, paramView, paramObject);
        this.container = paramRelativeLayout;
        this.titleView = paramTextView1;
        this.subtitleView = paramTextView2;
    }

    public abstract void setTitle(String paramString);

    public final TextView titleView;
    public final TextView subtitleView;
}
