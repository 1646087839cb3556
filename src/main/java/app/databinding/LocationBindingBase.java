/*
 * Abstract h_2 binding that keeps its root ConstraintLayout; the DiscoverLocationView argument is
 * accepted but not stored, and super gets 0, the view and the object argument.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.DiscoverLocationView;

import S1.h_2;

public abstract class LocationBindingBase extends h_2 {
    public static final int NO_VALUE = 0;
    
    public final ConstraintLayout rootLayout;
    
    public LocationBindingBase(Object object, View view, ConstraintLayout constraintLayout, DiscoverLocationView locationView) {
        super(0, view, object);
        this.rootLayout = constraintLayout;
    }
}
