/*
 * Abstract data-binding base for a layout with a ConstraintLayout root, a FrameLayout container, a
 * title, two icons and two state objects. inflate gets the concrete instance from
 * ContentBindingImpl.create, and the constructor hands the root and component to BindingInflater
 * together with the constant 2.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingInflater;

public abstract class ContentBinding extends BindingInflater {

    public static final int DEFAULT_VIEW_TYPE;

    public final StateHolder stateHolder;

    public final ListState listState;

    public final TextView titleView;

    public final ConstraintLayout constraintRoot;

    public final DefaultConfig bottomSheetView;

    public final FrameLayout frameContainer;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * Unlike the final fields above, the constructor does not set these four, so they start as
     * null.
     */
    public TextView innerStateText;

    public ImageView ivClose;

    public ImageView runningStatusIcon;

    public FrameLayout itemContainer;

    /**
     * parent is touched only when attachToParent is true, so it may be null otherwise. The binding
     * is built from the inflater's context alone, not inflated against parent.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ContentBinding binding = ContentBindingImpl.create(inflater.getContext());
        if (attachToParent) parent.addView(binding.getRoot());
        return binding;
    }

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public ContentBinding(Object component, View root, ConstraintLayout constraintRoot,
                          FrameLayout frameContainer, DefaultConfig bottomSheetView,
                          TextView titleView, ImageView leftIcon,
                          ImageView rightIcon, StateHolder stateHolder,
                          ListState listState) {

        super(2, root, component);
        this.constraintRoot = constraintRoot;
        this.frameContainer = frameContainer;
        this.bottomSheetView = bottomSheetView;
        this.titleView = titleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.stateHolder = stateHolder;
        this.listState = listState;
    }
}
