package connection

import android.os.Parcelable

/** A request's payload, written into the call's parcel. */
interface ParcelData : Parcelable
