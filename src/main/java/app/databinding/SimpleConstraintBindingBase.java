/*
 * Abstract h_2 binding that stores its root ConstraintLayout in a final field and passes 0, the
 * view and the object argument to super.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public abstract class SimpleConstraintBindingBase extends h_2 {
    public final ConstraintLayout rootLayout;
    
    public SimpleConstraintBindingBase(Object object, View view, ConstraintLayout constraintLayout) {
        super(0, view, object);
        this.rootLayout = constraintLayout;
    }
}
