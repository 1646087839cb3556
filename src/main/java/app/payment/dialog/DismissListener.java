/*
 * Callback interface whose single no-argument method is onDismiss.
 */
package app.payment.dialog;

public interface DismissListener {
    void onDismiss();
}
