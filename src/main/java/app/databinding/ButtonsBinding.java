/*
 * Concrete binding for a layout with two buttons, four text views, an image and a divider. The
 * public constructor asks y0 for a ten-slot view array keyed by viewIds, and the private one casts
 * each slot into the fields of ButtonsBindingBase. A single dirty flag guarded by the object's
 * lock is set by w0, cleared by r0 and tested by u0; z0 always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonsBinding extends ButtonsBindingBase {
    /**
     * Pairs each view id with the array slot the private constructor reads; slot 0 is the root, so
     * the nine entries need ten slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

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
        viewIds.put(2131362330, 1);
        viewIds.put(2131363705, 2);
        viewIds.put(2131362393, 3);
        viewIds.put(2131362026, 4);
        viewIds.put(2131362774, 5);
        viewIds.put(2131362773, 6);
        viewIds.put(2131362775, 7);
        viewIds.put(2131362772, 8);
        viewIds.put(2131362037, 9);
    }

    public ButtonsBinding(View view) {
        this(view, bindings(view, 10, viewIds));
    }

    // Views are looked up once and handed to the constructor that does the work.
    private ButtonsBinding(View view, Object[] views) {
        // Slots go to the base in its parameter order, for example slot 4 becomes primaryButton
        // and slot 9 becomes secondaryButton. A layout whose view at a slot has another type fails
        // here with ClassCastException.
        super(null, view, (Button) views[4], (Button) views[9], (TextView) views[3], (TextView) views[8], (ImageView) views[6], (View) views[5], (TextView) views[7], (TextView) views[2]);
        ConstraintLayout layout = (ConstraintLayout) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        C0(view);
        w0();
    }

    private static Object[] bindings(View view, int i, SparseIntArray viewIds) {
        return S1.h_2.y0(view, i, null, viewIds);
    }
}
