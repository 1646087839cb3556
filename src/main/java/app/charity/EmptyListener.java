/*
 * Supplies a DismissCallback whose onDismiss does nothing when called.
 */
package app.charity;

import app.checkout.DismissCallback;

public final class EmptyListener implements DismissCallback {
    @Override
    public final void onDismiss() {
    }
}
