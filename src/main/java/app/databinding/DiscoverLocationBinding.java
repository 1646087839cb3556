/*
 * Concrete binding for a layout that holds a DiscoverLocationView inside a ConstraintLayout; both
 * views go straight to LocationBindingBase. A single dirty flag, read and written under the
 * object's lock, is set to 1 by w0 before B0 runs, cleared by r0 and tested by u0. z0 returns
 * false because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.DiscoverLocationView;

public final class DiscoverLocationBinding extends LocationBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void r0() {
        synchronized (this) {
            this.dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean u0() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void w0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        B0();
    }

    @Override
    public final boolean z0(int path, int value, Object withObject) {
        return false;
    }

    static {
        // Registers one view id at slot 1 when the class loads.
        viewIds.put(2131362984, 1);
    }

    public DiscoverLocationBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, DiscoverLocationView discoverLocationView) {
        super(_bindingComponent, _root, constraintLayout, discoverLocationView);
    }
}
