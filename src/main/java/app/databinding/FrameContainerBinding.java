/*
 * Base binding whose only view is a FrameLayout container, plus a factory that builds that
 * container in code rather than from a layout file.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends S1.h_2 {
    public static final int version = 0;
    public final FrameLayout container;

    public FrameContainerBinding(Object paramObject, View paramView, FrameLayout paramFrameLayout) {
        super(0, paramView, paramObject);
        this.container = paramFrameLayout;
    }

    /** A screen that is one fragment container filling the window (the container is the root). */
    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // A generated id is unique among ids from generateViewId, so a fragment transaction can
        // target this container without a layout resource.
        root.setId(View.generateViewId());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The same view is passed as both root and container, and no binding component is given.
        return new FrameBinding(null, root, root);
    }
}
