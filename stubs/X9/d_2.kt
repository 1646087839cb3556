package X9

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/** The maps SDK's parcel helpers under their shrunk name (com.google.android.gms.internal.maps.zzc). */
object d_2 {
    /** Writes [value] as a present-or-null parcelable. */
    @JvmStatic
    fun c(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    /** Writes [value]'s binder. */
    @JvmStatic
    fun d(parcel: Parcel, value: IInterface?) {
        parcel.writeStrongBinder(value?.asBinder())
    }

    /** Reads a present-or-null parcelable written by [c]. */
    @JvmStatic
    fun <T> a(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
