/*
 * Concrete binding over a RelativeLayout with two text views, in which one bound String, title,
 * drives subtitleView. setTitle stores the value, sets bit 1 of dirtyFlags and calls d0 and B0. r0
 * later takes and clears the flags under the lock and, if bit 1 or bit 2 was set, writes the title
 * and its hidden state to subtitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.item.AnrScreensKt;

public final class RelativeDetailBinding extends RelativeTitleBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        d0(6);
        B0();
    }

    @Override
    public final void r0() {
        long j;
        synchronized (this) {
            // Reading and clearing in one locked step means a setTitle that arrives during an
            // update sets the flag again instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.title;
        // Masks bits 1 and 2. After setTitle the flags are 1 and 1 & 3 = 1; after w0 they are 2
        // and 2 & 3 = 2. Both results are nonzero, so the view updates; once r0 has run the flags
        // are 0 and nothing is applied.
        long hidden = j & 3;
        boolean z = false;
        if (hidden != 0 && str == null) {
            z = true;
        }
        // Shows the title text and hides the view while no title is set.
        if (hidden != 0) {
            K8.i_2.E0(this.subtitleView, str);
            AnrScreensKt.setViewHidden(this.subtitleView, z);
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
            // Assigning 2 drops any pending bit 1, but bit 2 alone already makes r0 apply the
            // current title.
            this.dirtyFlags = 2;
        }
        B0();
    }

    @Override
    public final boolean z0(int path, int value, Object withObject) {
        return false;
    }

    static {
        viewIds.put(2131363779, 2);
        viewIds.put(2131363774, 3);
    }

    public RelativeDetailBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, relativeLayout, textView, textView2);
    }
}
