/*
 * Listener that SheetActionFunction notifies right after the payment sheet dismisses itself.
 */
package app.checkout;

public interface DismissCallback {
    void onDismiss();
}
