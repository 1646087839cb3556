/*
 * Parcelable wrapper for one byte array, rebuilt through CREATOR r_2(10) and written under field
 * id 2.
 */
package app.wallet;

import F9.r_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelB extends J9.a_2 {
    public static final Parcelable.Creator<ByteArrayParcelB> CREATOR = new r_2(10);
    public final byte[] data;

    public ByteArrayParcelB(byte[] data) {
        super(0);
        this.data = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The ixRoot returned by x0 must be passed to z0 after the field is written.
        int ixRoot = h3.f_2.x0(dest, 20293);
        h3.f_2.m0(dest, 2, this.data);
        h3.f_2.z0(dest, ixRoot);
    }

}
