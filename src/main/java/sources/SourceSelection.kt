/*
 * A Parcelable over a single Bundle, with BundleParcelable holding the data.
 */
package sources

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ParcelCreator
import parcelling.BundleParcelable

class SourceSelection(data: Bundle) : BundleParcelable(data) {
    /**
     * Restores from a Parcel with this class's loader, and falls back to an empty Bundle when none
     * was written.
     */
    constructor(parcel: Parcel) : this(parcel.readBundle(SourceSelection::class.java.classLoader) ?: Bundle())

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(15)
    }
}
