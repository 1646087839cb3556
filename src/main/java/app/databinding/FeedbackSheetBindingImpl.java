/*
 * Binds a feedback sheet layout onto the ComposeContainerBinding fields. The constructor resolves
 * six slots via h_2.y0 and viewIndexMap, puts slot 5 in flContainer and slot 2 in mainLayout,
 * type-checks the scroll view and two other slots, clears slot 0's tag, then calls C0 and w0. The
 * dirty-flag methods follow the pattern of the other bindings here: r0 clears, u0 tests, w0 sets
 * 0x1 and calls B0, and z0 reports nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.BottomFadingScrollView;

import S1.h_2;

public final class FeedbackSheetBindingImpl extends ComposeContainerBinding {

    public long dirtyFlags = -1L;

    public FeedbackSheetBindingImpl(View root) {
        // viewIndexMap is declared further down, but it is a static field, so its static block has
        // run before any constructor reads it.
        this(root, h_2.y0(root, 6, null, viewIndexMap));
    }

    private FeedbackSheetBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[5], (ComposeView) bindings[2]);

        // Views without a field are still checked for their type.
        BottomFadingScrollView scrollView = (BottomFadingScrollView) bindings[4];
        View viewAtIndex3 = (View) bindings[3];
        ConstraintLayout layoutAtIndex1 = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        C0(root);
        w0();
    }

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131363724, 1);
        viewIndexMap.put(2131363734, 2);
        viewIndexMap.put(2131363722, 3);
        viewIndexMap.put(2131363402, 4);
        viewIndexMap.put(2131362952, 5);
    }

    @Override
    public final void r0() {
        synchronized(this) {
            dirtyFlags = 0;

        }
    }

    @Override
    public final boolean u0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        B0();
    }

    @Override
    public final boolean z0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
