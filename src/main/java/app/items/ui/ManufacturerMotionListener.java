/*
 * MotionLayout listener in which only method a acts. Unless the activity reports allItemsLoaded, a
 * calls loadRemainingItems with the manufacturer's FAQ list; b, c and d do nothing.
 */
package app.items.ui;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity;
import com.app.tgtg.model.remote.item.response.ManufacturerItem;
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerInformation;

public final class ManufacturerMotionListener implements t1.y_2 {

    public final ManufacturerItemDetailsActivity activity;
    public final ManufacturerItem item;

    public ManufacturerMotionListener(ManufacturerItemDetailsActivity activity, ManufacturerItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void a(MotionLayout motionLayout, int i, int i2, float f) {
        ManufacturerItemDetailsActivity activity = this.activity;
        // allItemsLoaded is the only guard, so every call to a repeats the load request while the
        // flag stays false.
        if (activity.allItemsLoaded) {
            return;
        }

        // getInformation() is dereferenced directly, so it must not return null; only the
        // manufacturer information may be missing, and in that case null is passed on.
        ManufacturerInformation information = this.item.getInformation()
            .getManufacturerInformation();
        activity.loadRemainingItems((information != null ? information.getFaqList() : null));
    }

    @Override
    public final void b(int i, MotionLayout motionLayout) {
    }

    @Override
    public final void c(MotionLayout motionLayout, int i, int i2) {
    }

    @Override
    public final void d(MotionLayout motionLayout, int i, boolean z, float f) {
    }
}
