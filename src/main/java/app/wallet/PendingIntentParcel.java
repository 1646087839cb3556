/*
 * Parcelable that wraps one PendingIntent, writes it under field id 1, and is rebuilt by CREATOR
 * r_2(12).
 */
package app.wallet;

import F9.r_2;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel extends J9.a_2 {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new r_2(12);
    public final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        super(0);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        int ixRoot = h3.f_2.x0(dest, 20293);
        // Passes flags through; the ixRoot returned by x0 must be handed back to z0 once the
        // intent is written.
        h3.f_2.r0(dest, 1, this.pendingIntent, flags);
        h3.f_2.z0(dest, ixRoot);
    }

}
