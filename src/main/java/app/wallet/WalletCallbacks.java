/*
 * Callback binder whose type selects which stub branch reaches callback.
 */
package app.wallet;

public final class WalletCallbacks extends WalletCallbacksBase {
    public final ma.h_2 callback;
    public final int type;


    public WalletCallbacks(int type, ma.h_2 callback) {
        this.type = type;
        // Registers this object under the descriptor that enforceInterface checks.
        attachInterface(this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
        this.callback = callback;
    }
}
