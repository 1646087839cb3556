/*
 * Abstract h_2 binding that keeps a screen's views: four TextViews, a Button, a Guideline, an
 * ImageView and a RecyclerView. Subclasses such as ScreenListBinding pass them in this
 * constructor's order after the object argument and root view; super receives 0, the view and the
 * object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import S1.h_2;

public abstract class ScreenListBindingBase extends h_2 {
    public static final int NO_VALUE = 0;
    
    public final TextView textOne;
    
    public final TextView textTwo;
    
    public final Button button;
    
    public final TextView textThree;
    
    public final Guideline guideline;
    
    public final ImageView imageView;
    
    public final RecyclerView recyclerView;
    
    public final TextView textFour;
    
    /**
     * Each field is final and set once here, so a binding never points at a different view later.
     */
    public ScreenListBindingBase(Object object, View view, TextView textOne, TextView textTwo, Button button, TextView textThree, Guideline guideline, ImageView imageView, RecyclerView recyclerView, TextView textFour) {
        super(0, view, object);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.button = button;
        this.textThree = textThree;
        this.guideline = guideline;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textFour = textFour;
    }
}
