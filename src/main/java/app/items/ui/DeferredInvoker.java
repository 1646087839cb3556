/*
 * Deferred action bound to a ManufacturerFragment, where index picks what invoke() does: 0 builds
 * a LoadingPopupWindow and any other value retries location.
 */
package app.items.ui;

import app.payment.dialog.LoadingPopupWindow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {
    public final int index;

    public final ManufacturerFragment fragment;

    public DeferredInvoker(ManufacturerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ManufacturerFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                int i = ManufacturerFragment.INIT_TOKEN;
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context at the time of the call.
                return new LoadingPopupWindow(fragment.requireContext());
            }

            default:
                // Returns Unit.INSTANCE to satisfy Function0.
                ManufacturerFragment.retryLocation(fragment);
                return Unit.INSTANCE;
        }
    }
}
