/*
 * Concrete data binding over StoredCreditCard's views that tracks one dirty flag. markDirty sets
 * the flag and requests a rebind, hasPendingBindings reports whether it is nonzero and clearDirty
 * resets it, each under the object's own lock. onFieldChange always returns false, so no observed
 * field change marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewIdsBinding extends StoredCreditCard {

    /**
     * Maps five view IDs to the indexes 1 through 5.
     */
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdKeys.put(2131362108, 1);
        viewIdKeys.put(2131362175, 2);
        viewIdKeys.put(2131362120, 3);
        viewIdKeys.put(2131362122, 4);
        viewIdKeys.put(2131362692, 5);
    }

    public ViewIdsBinding(Object bindingComponent, View root, TextView title, ConstraintLayout itemsItem, TextView itemsTitle, ImageView icon) {
        super(bindingComponent, root, title, itemsItem, itemsTitle, icon);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int localFieldId2, Object obj) {
        return false;
    }

    @Override
    public final void clearDirty() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void markDirty() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs after the lock has been
            // released.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }
}
