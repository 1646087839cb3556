/*
 * A group state kept in a Bundle. It goes through BundleParcelable and is restored by the shared
 * ParcelCreator.
 */
package groups

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ParcelCreator
import parcelling.BundleParcelable

class GroupState(data: Bundle) : BundleParcelable(data) {
    /**
     * If the parcel holds a null bundle, an empty Bundle is used, so the object is still built,
     * just with no data.
     */
    constructor(parcel: Parcel) : this(parcel.readBundle(GroupState::class.java.classLoader) ?: Bundle())

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(17)
    }
}
