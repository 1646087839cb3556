package parcelling

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** A parcelable whose fields travel as one bundle, so a restored copy holds what was written. */
abstract class BundleParcelable(val data: Bundle) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readBundle(BundleParcelable::class.java.classLoader) ?: Bundle())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(data)
    }
}
