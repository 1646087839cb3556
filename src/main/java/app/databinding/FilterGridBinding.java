/*
 * Same shape as the chip row binding: a ConstraintLayout-rooted binding whose only state is a flag
 * that w0 sets to 1 before calling B0, that u0 tests for nonzero and that r0 clears, while z0
 * always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FilterGridBinding extends SimpleConstraintBindingBase {
    /**
     * Eleven view ids, each mapped to its own slot from 1 to 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    /**
     * Holds the default 0 after construction, since no initializer or constructor sets it.
     */
    public long dirtyFlags;
    
    static {
        viewIdMap.put(2131362987, 1);
        viewIdMap.put(2131363705, 2);
        viewIdMap.put(2131362326, 3);
        viewIdMap.put(2131363830, 4);
        viewIdMap.put(2131363690, 5);
        viewIdMap.put(2131363810, 6);
        viewIdMap.put(2131362049, 7);
        viewIdMap.put(2131362044, 8);
        viewIdMap.put(2131362672, 9);
        viewIdMap.put(2131362673, 10);
        viewIdMap.put(2131362676, 11);
    }
    
    public FilterGridBinding(Object component, View view, ConstraintLayout rootLayout) {
        super(component, view, rootLayout);
    }
    
    @Override
    public void r0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean u0() {
        boolean bool;
        synchronized (this) {
            // Any nonzero value counts as dirty; w0 only ever writes 1 and r0 writes 0.
            if (this.dirtyFlags != 0L) {
                bool = true;
            } else {
                bool = false;
            } 
        }
        return bool;
    }
    
    @Override
    public void w0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        B0();
    }
    
    @Override
    public boolean z0(int localFieldId, int fieldId, Object observable) {
        return false;
    }
}
