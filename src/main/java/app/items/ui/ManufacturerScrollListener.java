/*
 * Scroll listener that, on every scroll change, asks a ManufacturerItemDetailsActivity to load its
 * remaining items, passing the item's FAQ list, until the activity reports allItemsLoaded.
 */
package app.items.ui;

import android.view.ViewTreeObserver;

import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity;
import com.app.tgtg.model.remote.item.response.ManufacturerItem;
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerInformation;

public final class ManufacturerScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final ManufacturerItemDetailsActivity activity;
    public final ManufacturerItem item;

    public ManufacturerScrollListener(ManufacturerItemDetailsActivity activity, ManufacturerItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onScrollChanged() {
        ManufacturerItemDetailsActivity activity = this.activity;
        if (activity.allItemsLoaded) {
            return;
        }
        // When the manufacturer information is null, null is passed instead of a list;
        // getInformation() itself must not return null.
        ManufacturerInformation information = this.item.getInformation()
            .getManufacturerInformation();
        activity.loadRemainingItems((information != null ? information.getFaqList() : null));
    }
}
