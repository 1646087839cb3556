/*
 * Binding over a ConstraintLayout root that keeps a single dirty flag: w0 sets it to 1 and calls
 * B0, u0 reports whether it is nonzero, r0 clears it, and z0 returns false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChipRowBinding extends SimpleConstraintBindingBase {
    /**
     * Ten view ids, each mapped to its own slot from 1 to 10; no id maps to slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        viewIdMap.put(2131362156, 1);
        viewIdMap.put(2131363587, 2);
        viewIdMap.put(2131363873, 3);
        viewIdMap.put(2131362833, 4);
        viewIdMap.put(2131362870, 5);
        viewIdMap.put(2131363910, 6);
        viewIdMap.put(2131362829, 7);
        viewIdMap.put(2131363782, 8);
        viewIdMap.put(2131362825, 9);
        viewIdMap.put(2131363776, 10);
    }
    
    /**
     * Starts at 0 because no initializer or constructor sets it; r0, u0 and w0 all read or write
     * it inside synchronized(this).
     */
    public long dirtyFlags;
    
    public ChipRowBinding(Object component, View view, ConstraintLayout rootLayout) {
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
