/*
 * Binds a row whose views arrive as a six-slot array from h_2.y0 built with viewIdMap, then hands
 * four of them to RowBindingBase. The public constructor builds the array and the private one
 * unpacks it, clears the root's tag, calls C0 and then w0, so every new instance ends with
 * dirtyFlags at 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import S1.h_2;

public final class ImageTextRowBinding extends RowBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Five ids for slots 1 to 5; slot 0 is the root LinearLayout and needs no entry.
        viewIdMap.put(2131363305, 1);
        viewIdMap.put(2131363302, 2);
        viewIdMap.put(2131363298, 3);
        viewIdMap.put(2131363435, 4);
        viewIdMap.put(2131362710, 5);
    }
    
    /**
     * The -1 lasts only until the constructor's w0 call writes 1; field initializers run before
     * the constructor body.
     */
    public long dirtyFlags = -1L;
    
    private ImageTextRowBinding(View view, Object[] views) {
        // Maps slot order to field order: slot 3 becomes textOne, 2 textTwo, 1 linearLayout and 4
        // imageView.
        super((Object)null, view, (TextView)views[3], (TextView)views[2], (LinearLayout)views[1], (ImageView)views[4]);
        ((LinearLayout)views[0]).setTag(null);
        C0(view);
        w0();
    }
    
    public ImageTextRowBinding(View view) {
        this(view, h_2.y0(view, 6, null, viewIdMap));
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
