/*
 * Concrete binding for the item card layout. The public constructor asks y0 for a nineteen-slot
 * view array keyed by viewIds, and the private constructor casts each slot into the sixteen views
 * that ProfileBindingBase keeps. Slot 0 must be the ConstraintLayout root. A dirty flag guarded by
 * the object's lock is set to 1 by w0 at the end of construction, cleared by r0 and tested by u0;
 * z0 reports no bound variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.tgtg.customview.FavoriteIconView;
import com.app.tgtg.customview.TagContainerView;

public final class ProfileBinding extends ProfileBindingBase {
    /**
     * Pairs eighteen view ids with slots 1 to 18; together with the root at slot 0, that fills the
     * nineteen slots requested.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    public ProfileBinding(View _root) {
        this(_root, bindings(_root, 19, viewIds));
    }

    // Views are looked up once and handed to the constructor that does the work.
    private ProfileBinding(View _root, Object[] views) {
        // Slot order differs from the base parameter order. For example, titleView, the first
        // TextView argument, comes from slot 15, and imageView, the first ImageView, comes from
        // slot 2. Changing an index changes which layout view a field points at.
        super(null, _root, (TagContainerView) views[5], (TextView) views[15], (View) views[13], (AppCompatImageView) views[18], (FavoriteIconView) views[6], (LinearLayout) views[3], (TextView) views[9], (TextView) views[12], (ImageView) views[2], (ImageView) views[4], (ImageView) views[11], (View) views[14], (TextView) views[7], (TextView) views[16], (TextView) views[10], (TextView) views[17]);
        CardView content = (CardView) views[1];
        LinearLayout tagsLayout = (LinearLayout) views[8];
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
        viewIds.put(2131362372, 1);
        viewIds.put(2131362863, 2);
        viewIds.put(2131362660, 3);
        viewIds.put(2131362864, 4);
        viewIds.put(2131362373, 5);
        viewIds.put(2131362567, 6);
        viewIds.put(2131363556, 7);
        viewIds.put(2131362759, 8);
        viewIds.put(2131362791, 9);
        viewIds.put(2131363871, 10);
        viewIds.put(2131363327, 11);
        viewIds.put(2131362797, 12);
        viewIds.put(2131362441, 13);
        viewIds.put(2131363510, 14);
        viewIds.put(2131362436, 15);
        viewIds.put(2131363859, 16);
        viewIds.put(2131363874, 17);
        viewIds.put(2131362473, 18);
    }
}
