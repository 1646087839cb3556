package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base exposing one FrameLayout, which subclasses pass already looked up.
 */
public abstract class FrameContainerBinding extends S1.h_2 {
    public static final int version = 0;
    public final FrameLayout container;

    public FrameContainerBinding(Object paramObject, View paramView, FrameLayout paramFrameLayout) {
        super(0, paramView, paramObject);
        this.container = paramFrameLayout;
    }
}
