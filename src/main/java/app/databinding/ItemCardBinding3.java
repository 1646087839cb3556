/*
 * Concrete binding for the section-header layout. The public constructor asks y0 for a three-slot
 * view array, and the private one takes the label from slot 1 and requires slot 0, the root, to be
 * a ConstraintLayout. A dirty flag that starts at -1 is overwritten to 1 by the w0 call at the end
 * of construction; r0 clears it, u0 tests it, and z0 reports no bound variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding3 extends AbstractLabelBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ItemCardBinding3(View _root) {
        // Three slots: slot 0 for the root, plus slots 1 and 2 from viewIds.
        this(_root, bindings(_root, 3, viewIds));
    }

    // Views are looked up once and handed to the constructor that does the work.
    private ItemCardBinding3(View _root, Object[] views) {
        // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout or
        // slot 1 is not a TextView.
        super(null, _root, (TextView) views[1]);
        View reorderIcon = (View) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        C0(_root);
        w0();
    }

    private static Object[] bindings(View view, int i, SparseIntArray viewIds) {
        return S1.h_2.y0(view, i, null, viewIds);
    }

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
        viewIds.put(2131362683, 1);
        viewIds.put(2131362710, 2);
    }
}
