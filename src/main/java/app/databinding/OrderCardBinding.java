/*
 * Card binding that builds its views through h_2.y0 with eighteen slots and viewIdMap, then passes
 * them to ItemCardBindingBase in that class's parameter order. The private constructor clears the
 * tags on the root CardView and on the slot 1 ConstraintLayout, calls C0 and then w0, so each
 * instance ends with dirtyFlags at 1. Its ids are the same set that ItemCardBinding2.inflate looks
 * up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.FavoriteIconView;

import S1.h_2;

public final class OrderCardBinding extends ItemCardBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    static {
        // Covers slots 2 to 17; slots 0 and 1 have no entry, and the constructor reads them as the
        // root CardView and a ConstraintLayout.
        viewIdMap.put(2131362610, 2);
        viewIdMap.put(2131363564, 3);
        viewIdMap.put(2131362751, 4);
        viewIdMap.put(2131362660, 5);
        viewIdMap.put(2131362189, 6);
        viewIdMap.put(2131363213, 7);
        viewIdMap.put(2131362190, 8);
        viewIdMap.put(2131363510, 9);
        viewIdMap.put(2131362188, 10);
        viewIdMap.put(2131362569, 11);
        viewIdMap.put(2131363556, 12);
        viewIdMap.put(2131362726, 13);
        viewIdMap.put(2131362436, 14);
        viewIdMap.put(2131362762, 15);
        viewIdMap.put(2131361962, 16);
        viewIdMap.put(2131363282, 17);
    }
    
    public long dirtyFlags = -1L;
    
    private OrderCardBinding(View view, Object[] views) {
        // The slot 2 sub-view becomes an ImageTrioBinding, or null when that slot is empty; its
        // bind can throw if a required image is missing. For example, slot 16 becomes textOne and
        // slot 12 becomes priceView.
        super((Object)null, view, (TextView)views[16], (CardView)views[0], (TextView)views[10], (ConstraintLayout)views[6], (TextView)views[8], (TextView)views[14], (FavoriteIconView)views[11], (views[2] != null) ? ImageTrioBinding.bind((View)views[2]) : null, (LinearLayout)views[4], (TextView)views[7], (TextView)views[17], (View)views[9], (ImageView)views[3], (TextView)views[12]);
        // cardRoot is slot 0, the same root view passed in, so this clears the root's tag.
        this.cardRoot.setTag(null);
        ((ConstraintLayout)views[1]).setTag(null);
        C0(view);
        w0();
    }
    
    public OrderCardBinding(View view) {
        this(view, h_2.y0(view, 18, null, viewIdMap));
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
