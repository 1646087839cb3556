/*
 * Binds a screen with a root ConstraintLayout and eight mapped views, read from a nine-slot array
 * that h_2.y0 fills using viewIdMap. The private constructor hands the slots to
 * ScreenListBindingBase in its parameter order, clears the root's tag, then calls C0 and w0, which
 * leaves dirtyFlags at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import S1.h_2;

public final class ScreenListBinding extends ScreenListBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Covers slots 1 to 8; slot 0 is the root and needs no id.
        viewIdMap.put(2131362727, 1);
        viewIdMap.put(2131363705, 2);
        viewIdMap.put(2131362022, 3);
        viewIdMap.put(2131362065, 4);
        viewIdMap.put(2131362692, 5);
        viewIdMap.put(2131362061, 6);
        viewIdMap.put(2131362062, 7);
        viewIdMap.put(2131362790, 8);
    }
    
    public long dirtyFlags = -1L;
    
    private ScreenListBinding(View view, Object[] views) {
        // Every mapped slot is used once: for example, slot 7 is the Button, slot 8 the
        // RecyclerView, slot 5 the Guideline and slot 1 the ImageView.
        super((Object)null, view, (TextView)views[3], (TextView)views[6], (Button)views[7], (TextView)views[4], (Guideline)views[5], (ImageView)views[1], (RecyclerView)views[8], (TextView)views[2]);
        ((ConstraintLayout)views[0]).setTag(null);
        C0(view);
        w0();
    }
    
    public ScreenListBinding(View view) {
        // Nine slots: the root plus the eight ids in viewIdMap.
        this(view, h_2.y0(view, 9, null, viewIdMap));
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
