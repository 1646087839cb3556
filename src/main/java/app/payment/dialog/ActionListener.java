/*
 * Callback interface with a single no-argument method, onAction.
 */
package app.payment.dialog;

public interface ActionListener {
    void onAction();
}
