/*
 * Concrete binding over a layout whose root is a ConstraintLayout; it passes the root through to
 * SimpleConstraintBindingBase unchanged. It keeps a single dirty flag under the object's lock: w0
 * sets it to 1 and then calls B0, r0 clears it, and u0 reports whether it is set. It binds no
 * variables, so z0 returns false for every change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintContentBinding extends SimpleConstraintBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0, so u0 answers false until w0 first runs.
     */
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
            // The write happens inside the lock because a plain long is not guaranteed to be
            // written atomically, and u0 and r0 read or reset it under the same lock.
            this.dirtyFlags = 1;
        }
        B0();
    }

    @Override
    public final boolean z0(int path, int value, Object withObject) {
        return false;
    }

    static {
        // Pairs fifteen view ids with slots 1 to 15, filled once when the class loads.
        viewIds.put(2131362987, 1);
        viewIds.put(2131363705, 2);
        viewIds.put(2131363830, 3);
        viewIds.put(2131362327, 4);
        viewIds.put(2131362954, 5);
        viewIds.put(2131362770, 6);
        viewIds.put(2131362541, 7);
        viewIds.put(2131362769, 8);
        viewIds.put(2131362540, 9);
        viewIds.put(2131363810, 10);
        viewIds.put(2131362049, 11);
        viewIds.put(2131362044, 12);
        viewIds.put(2131362672, 13);
        viewIds.put(2131362673, 14);
        viewIds.put(2131362676, 15);
    }

    public ConstraintContentBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, constraintLayout);
    }
}
