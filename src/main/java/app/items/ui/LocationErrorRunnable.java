/*
 * Runnable that shows one of three location errors on a ManufacturerFragment, chosen by index: 0
 * for location not available, 1 for location service not available, and any other value for no
 * location selected.
 */
package app.items.ui;

import com.app.tgtg.model.local.GenericErrors;

public final class LocationErrorRunnable implements Runnable {
    public final int index;

    public final ManufacturerFragment fragment;

    public LocationErrorRunnable(ManufacturerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                int i = ManufacturerFragment.INIT_TOKEN;
                // The error carries a DeferredInvoker with index 1, so invoking it calls
                // retryLocation on the same fragment.
                fragment.showError(new GenericErrors.LocationNotAvailable(new DeferredInvoker(fragment, 1)));
                break;
            }
            case 1: {
                int i = ManufacturerFragment.INIT_TOKEN;
                fragment.showError(GenericErrors.LocationServiceNotAvailable.INSTANCE);
                break;
            }
            default: {
                int i = ManufacturerFragment.INIT_TOKEN;
                fragment.showError(GenericErrors.NoLocationSelected.INSTANCE);
                break;
            }
        }
    }
}
