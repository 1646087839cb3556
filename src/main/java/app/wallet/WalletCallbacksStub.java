/*
 * Binder that decodes incoming wallet callback transactions by code and forwards a few of them to
 * the ma.h_2 held by WalletCallbacks. onTransact hands every call to dispatchTransaction, which
 * checks the interface token, reads the fields for that code in a fixed order, and ends each read
 * with ParcelHelper.finish. Only code 3 or 9 with type 0, and code 14 with type 1, reach the
 * callback. Other listed codes are read and return true, and unknown codes return false. Nothing
 * is written to reply.
 */
package app.wallet;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;

import na.w_2;

public abstract class WalletCallbacksStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        // Returns itself because the local object is the binder.
        return this;
    }

    /**
     * Returns true for any code it recognises, whether or not a callback runs, and false
     * otherwise, so the caller sees that transaction as unhandled.
     */
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are offered to the base Binder first
        if (code > 16777215) {
            // If the base Binder does not handle the code, execution falls into the switch, whose
            // default returns false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from the
            // descriptor attached to this binder, such as the one WalletCallbacks registers.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Each case must read its fields in the same order and types the sender wrote them;
        // skipping or reordering one read shifts every later value.
        switch (code) {
            case 1: {
                // The leading int is read only to advance past it.
                data.readInt();
                MaskedWallet result = (MaskedWallet) ParcelHelper.readParcelable(data, MaskedWallet.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 2: {
                data.readInt();
                // Code 2 follows the same steps as code 1, with a FullWallet in place of the
                // MaskedWallet.
                FullWallet result = (FullWallet) ParcelHelper.readParcelable(data, FullWallet.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 3: {
                // Here the leading int is kept as a status code, and the next int becomes true
                // when nonzero.
                int status = data.readInt();
                int initToken = ParcelHelper.INIT_TOKEN;
                boolean flag = data.readInt() != 0;
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);

                // The cast requires this object to be a WalletCallbacks; any other subclass throws
                // ClassCastException here.
                WalletCallbacks walletCallbacks = (WalletCallbacks) this;
                switch (walletCallbacks.type) {
                    case 0:
                        // Example: status 8 and flag int 1 become new Status(8, null, null, null)
                        // and true, which are passed to b0; with type 1 the call is skipped.
                        h3.f_2.b0(new Status(status, null, null, null), flag, walletCallbacks.callback);
                        break;
                    default:
                        break;
                }

                return true;
            }
            case 4: {
                // Codes 4 and 18 carry only a leading int and a bundle.
                data.readInt();
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 6: {
                data.readInt();
                int initToken = ParcelHelper.INIT_TOKEN;
                // Code 6 reads two ints, both discarded, before its bundle.
                data.readInt();
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 9: {
                // Code 9 follows the same flow as code 3, except that the status arrives as a
                // Status parcelable.
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                boolean flag = data.readInt() != 0;
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);

                WalletCallbacks walletCallbacks = (WalletCallbacks) this;
                switch (walletCallbacks.type) {
                    case 0:
                        h3.f_2.b0(status, flag, walletCallbacks.callback);
                        break;
                    default:
                        break;
                }

                return true;
            }
            case 12: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                // The w_2, na.k_2, na.j_2 and oa.b_2 results are each read through their own
                // CREATOR; only code 14's na.k_2 result is passed on.
                w_2 result = (w_2) ParcelHelper.readParcelable(data, w_2.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 14: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                na.k_2 result = (na.k_2) ParcelHelper.readParcelable(data, na.k_2.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);

                WalletCallbacks walletCallbacks = (WalletCallbacks) this;
                switch (walletCallbacks.type) {
                    case 1: {
                        int c = na.b_2.c;
                        // status.c() picks the path: true hands result to callback.b, and false
                        // hands callback.a the value that p9.w_2.Y builds from status. With type
                        // 0, the code still returns true.
                        boolean success = status.c();
                        ma.h_2 callback = walletCallbacks.callback;
                        if (success) {
                            callback.b(result);
                            break;
                        }
                        callback.a(p9.w_2.Y(status));
                        break;
                    }
                    default:
                        break;
                }

                return true;
            }
            case 17: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                // Decoded through PendingIntentParcel.CREATOR; codes 7, 10, 15 and 16 likewise use
                // the creators of the byte-array and remote-data parcels.
                PendingIntentParcel result = (PendingIntentParcel) ParcelHelper.readParcelable(data, PendingIntentParcel.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 7: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ByteArrayParcelA result = (ByteArrayParcelA) ParcelHelper.readParcelable(data, ByteArrayParcelA.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 8: {
                // Codes 8, 11 and 13 carry just a status and a bundle.
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 10: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ByteArrayParcelB result = (ByteArrayParcelB) ParcelHelper.readParcelable(data, ByteArrayParcelB.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 11: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 13: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 15: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ParcelableRemoteData result = (ParcelableRemoteData) ParcelHelper.readParcelable(data, ParcelableRemoteData.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 16: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                ByteArrayParcelC result = (ByteArrayParcelC) ParcelHelper.readParcelable(data, ByteArrayParcelC.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 18: {
                data.readInt();
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 19: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                na.j_2 result = (na.j_2) ParcelHelper.readParcelable(data, na.j_2.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            case 20: {
                Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
                oa.b_2 result = (oa.b_2) ParcelHelper.readParcelable(data, oa.b_2.CREATOR);
                Bundle extra = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finish(data);
                return true;
            }
            // Codes with no case, such as 5, return false.
            default:
                return false;
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Delegates every code, including system codes above the user range, to
        // dispatchTransaction.
        return dispatchTransaction(code, data, reply, flags);
    }
}
