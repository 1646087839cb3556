/*
 * Binding on a ConstraintLayout root that passes its arguments to ActivityComponent and keeps a
 * single dirty flag: w0 sets it to 1 and calls B0, u0 reports whether it is nonzero, r0 clears it,
 * and z0 returns false for any input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchHeaderBinding extends ActivityComponent {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Two view ids, mapped to slots 1 and 2.
        viewIdMap.put(2131363336, 1);
        viewIdMap.put(2131363878, 2);
    }
    
    /**
     * Starts at 0, since nothing here initializes it; every access here is inside
     * synchronized(this).
     */
    public long dirtyFlags;
    
    public SearchHeaderBinding(Object component, View view, ConstraintLayout rootLayout) {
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
