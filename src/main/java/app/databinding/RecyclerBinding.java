/*
 * Abstract data-binding base whose concrete subclass supplies a RecyclerView and a LinearLayout
 * container. The constructor passes the root and component to BindingInflater with the constant 0,
 * the same value as DEFAULT_VIEW_TYPE.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingInflater;

public abstract class RecyclerBinding extends BindingInflater {

    public static final int DEFAULT_VIEW_TYPE;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public RecyclerBinding(Object component, View root, RecyclerView recyclerView,
                           LinearLayout container) {
        super(0, root, component);
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
