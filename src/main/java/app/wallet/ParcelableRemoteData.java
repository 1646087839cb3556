/*
 * Parcelable that holds strings, ints, RemoteViews and bytes in mutable fields, writes them under
 * ids 1 to 4, and is rebuilt by CREATOR r_2(13).
 */
package app.wallet;

import F9.r_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

public final class ParcelableRemoteData extends J9.a_2 {

    public static final Parcelable.Creator<ParcelableRemoteData> CREATOR = new r_2(13);
    public String[] strings;
    public int[] ints;
    public RemoteViews remoteViews;
    public byte[] bytes;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int ixRoot = h3.f_2.x0(dest, 20293);
        h3.f_2.t0(dest, 1, this.strings);
        h3.f_2.p0(dest, 2, this.ints);
        // flags are passed on, so the RemoteViews are written with the same parcel flags as the
        // outer object.
        h3.f_2.r0(dest, 3, remoteViews, flags);
        h3.f_2.m0(dest, 4, this.bytes);
        h3.f_2.z0(dest, ixRoot);
    }

    public ParcelableRemoteData() {
        super(0);
    }
}
