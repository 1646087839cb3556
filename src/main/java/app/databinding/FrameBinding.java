/*
 * Concrete binding for a single-FrameLayout screen, as built by FrameContainerBinding.inflate. Its
 * dirty flag starts at 0, becomes 1 when w0 runs (w0 then calls B0), and goes back to 0 in r0. u0
 * reads the flag under the same lock, and z0 ignores every change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBinding extends FrameContainerBinding {
    public long dirtyFlags;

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

    public FrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, frameLayout);
    }
}
