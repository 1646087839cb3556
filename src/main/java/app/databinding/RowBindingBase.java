/*
 * Abstract h_2 binding for a row of two texts, a LinearLayout and an ImageView, with an inflate
 * factory that returns the ImageTextRowBinding subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import S1.h_2;

public abstract class RowBindingBase extends h_2 {
    public static final int NO_VALUE = 0;
    
    public final TextView textOne;
    
    public final TextView textTwo;
    
    public final LinearLayout linearLayout;
    
    public final ImageView imageView;
    
    public RowBindingBase(Object object, View view, TextView textOne, TextView textTwo, LinearLayout linearLayout, ImageView imageView) {
        super(0, view, object);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
    }

    /** The province row: its name, its abbreviation and the tick of the selected one. */
    public static RowBindingBase inflate(android.view.LayoutInflater inflater) {
        // With a null parent, layout attributes on the inflated root are not turned into layout
        // params; the returned binding is an ImageTextRowBinding with dirtyFlags already at 1.
        return new ImageTextRowBinding(inflater.inflate(com.app.tgtg.R.layout.h3_province_row, null, false));
    }
}
