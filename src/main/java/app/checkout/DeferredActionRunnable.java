/*
 * Runnable that runs one of two deferred UI actions picked by its action code, and reads target
 * and flag differently for each. Code 0 treats target as a PaymentOptionsFragment and flag as its
 * new payment-in-progress value. Any other code treats target as a View and flag as leave to try
 * the window insets controller before the input method service.
 */
package app.checkout;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowInsetsControllerCompat;

public final class DeferredActionRunnable implements Runnable {

    public final int action;

    public final Object target;

    public final boolean flag;

    public DeferredActionRunnable(boolean z10, int i10, Object obj) {
        this.action = i10;
        this.target = obj;
        this.flag = z10;
    }

    @Override
    public final void run() {
        int i10 = this.action;
        boolean z10 = this.flag;
        Object obj = this.target;
        switch (i10) {
            case 0:
                PaymentOptionsFragment paymentOptionsFragment = (PaymentOptionsFragment) obj;
                int i11 = PaymentOptionsFragment.$stable;
                // The fragment is touched only while it is added, so a run that arrives after
                // removal does nothing.
                if (paymentOptionsFragment.isAdded()) {
                    paymentOptionsFragment.isPaymentInProgress = z10;
                    paymentOptionsFragment.getViewModel().onPaymentProgressChanged();
                    break;
                }
                break;
            default:
                View view = (View) obj;
                if (z10) {
                    WindowInsetsControllerCompat windowInsetsController = androidx.core.view.ViewCompat.getWindowInsetsController(view);
                    if (windowInsetsController != null) {
                        windowInsetsController.show(WindowInsetsCompat.Type.ime());
                        break;
                    }
                }
                // Fallback when no insets controller is used or available.
                ((InputMethodManager) androidx.core.content.ContextCompat.getSystemService(view.getContext(), InputMethodManager.class)).showSoftInput(view, 1);
                break;
        }
    }
}
