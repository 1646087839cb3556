/*
 * Adapts a row's toggle and click callbacks to a single Function1. The constructor used fixes
 * kind, and invoke passes the item and view to the matching CompactStoreItemView handler.
 */
package app.discover2;

import android.view.View;

import com.app.tgtg.model.remote.item.response.BasicItem;

import kotlin.jvm.functions.Function1;

public final class ItemClickHandler implements Function1 {
    public final int kind;
    public final BasicItem item;
    public final CompactStoreItemView handler;

    /**
     * Passing the item first selects kind 0, the toggle path, whose argument must be a Boolean.
     */
    public ItemClickHandler(BasicItem basicItem, CompactStoreItemView compactStoreItemView) {
        this.kind = 0;
        this.item = basicItem;
        this.handler = compactStoreItemView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        CompactStoreItemView itemView = this.handler;
        BasicItem item = this.item;
        switch (i) {
            case 0:
                return CompactStoreItemView.onToggled(item, itemView, (Boolean) obj);
            default:
                return CompactStoreItemView.onClicked(itemView, item, (View) obj);
        }
    }

    /**
     * Passing the view first selects kind 1, the click path. invoke then casts its argument to
     * View, so any other type throws ClassCastException.
     */
    public ItemClickHandler(CompactStoreItemView compactStoreItemView, BasicItem basicItem) {
        this.kind = 1;
        this.handler = compactStoreItemView;
        this.item = basicItem;
    }
}
