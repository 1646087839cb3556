/*
 * Shows a PopupWindow centred over a given view with no offset, then dims the background through
 * AppUtils.dimPopupBackground.
 */
package app.payment.dialog;

import android.view.View;
import android.widget.PopupWindow;

import app.util.AppUtils;

public final class PopupShowRunnable implements Runnable {
    public final int mode;
    /**
     * Holds the view the window is shown over; the PopupWindow itself is stored in root.
     */
    public final View popup;
    public final PopupWindow root;

    public PopupShowRunnable(PopupWindow popupWindow, View view, int mode) {
        this.mode = mode;
        this.root = popupWindow;
        this.popup = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 and every other mode run the same show-then-dim steps.
        switch (this.mode) {
            case 0:
                View view = this.popup;
                PopupWindow popupWindow = this.root;
                // 17 is Gravity.CENTER, and both offsets are 0.
                popupWindow.showAtLocation(view, 17, 0, 0);
                AppUtils.dimPopupBackground(popupWindow);
                return;
            default:
                View anchor = this.popup;
                PopupWindow window = this.root;
                window.showAtLocation(anchor, 17, 0, 0);
                AppUtils.dimPopupBackground(window);
                return;
        }
    }
}
