/*
 * Touch listener whose type picks one behaviour: consume every touch, let the parent yield,
 * consume only while visible, take focus, or consume by default.
 */
package app.items.ui;

import android.view.MotionEvent;
import android.view.View;

import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

import auth.WebLoginDialog;
import calnorix.NpsViewHolder;
import overlay.TouchBlockingOverlay;

public final class SwitchTouchListener implements View.OnTouchListener {
    public final int type;

    public SwitchTouchListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (type) {
            case 0:
                return true;
            case 1: {
                int rowType = NpsViewHolder.DEFAULT_ROW_TYPE;
                // Asks every ancestor not to intercept this gesture, then returns false so the
                // view still handles it.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            case 2:
                // Consumes the touch only while the view is visible; INVISIBLE or GONE lets the
                // event through.
                return view.getVisibility() == View.VISIBLE; // BrazeFeedFragment's feed touch lambda, private in the served SDK
            case 3:
                return view.getVisibility() == View.VISIBLE; // BrazeXamarinFormsFeedFragment's, likewise
            case 4: {
                int initToken = WebLoginDialog.INIT_TOKEN;
                // Takes focus on touch but returns false, so normal touch handling still runs.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }

                return false;
            }
            default: {
                int initToken = TouchBlockingOverlay.INIT_TOKEN;
                return true;
            }
        }
    }
}
