/*
 * Parcelable holder for a Messenger built from a binder. Equality and hash codes rest on the
 * underlying binder, so two wrappers over the same binder are equal. Only that binder is written
 * to a parcel, and CREATOR rebuilds the wrapper from it.
 */
package app.notification;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import parcelcreators.ParcelCreator;

public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new ParcelCreator(15);
    public final Messenger messenger;

    public MessengerWrapper(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the wrapper writes no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        try {
            Messenger messenger = this.messenger;
            // Throws NullPointerException if the messenger field is null.
            messenger.getClass();
            // A non-wrapper argument fails this cast, and the ClassCastException is caught to
            // return false.
            return messenger.getBinder().equals(((MessengerWrapper) obj).messenger.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.messenger;
        messenger.getClass();
        // Hashes the binder, the same value that equals compares, so equal wrappers get equal hash
        // codes.
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger messenger = this.messenger;
        messenger.getClass();
        // Writes the binder itself, so the receiving side can build a Messenger on the same
        // binder.
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
