/*
 * Binds a layout with only a root ConstraintLayout, from a one-slot array built by h_2.y0 with no
 * id map. The private constructor clears the root's tag, calls C0 and then w0, leaving dirtyFlags
 * at 1; the other overrides only clear the flag, test it, or return false.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import S1.h_2;

public final class ItemCardLightBinding extends RootLayoutBinding {
    /**
     * The initializer runs before the constructor body, so w0 overwrites -1 with 1.
     */
    public long dirtyFlags = -1L;
    
    private ItemCardLightBinding(View view, Object[] views) {
        super(0, view, null);
        ((ConstraintLayout)views[0]).setTag(null);
        C0(view);
        w0();
    }
    
    public ItemCardLightBinding(View view) {
        this(view, h_2.y0(view, 1, null, null));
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
