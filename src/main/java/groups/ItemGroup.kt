/*
 * Holds the items, the selection, optional extra data and two optional maps, and writes them into
 * a parcel.
 */
package groups

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ParcelCreator
import parcelling.ParcelMaps

/** A list of items with one selected; written in the order [ParcelCreator] reads it back. */
class ItemGroup : Parcelable {
    var items: Array<GroupItem> = emptyArray()
    /**
     * A value of -1 means nothing is selected.
     */
    var selectedIndex: Int = -1
    var extra: GroupExtra? = null
    var primaryMap: Map<Any?, Any?>? = null
    var secondaryMap: Map<Any?, Any?>? = null

    /**
     * Any index outside the array gives null instead of an exception. For example, index 3 with
     * two items gives null, and so does -1.
     */
    val selectedItem: GroupItem?
        get() = items.getOrNull(selectedIndex)

    override fun describeContents(): Int = 0

    /**
     * Fields are written as items, selectedIndex, extra, then the two maps. Adding a field or
     * reordering them means changing the reader too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelableArray(items, flags)
        dest.writeInt(selectedIndex)
        dest.writeParcelable(extra, flags)
        ParcelMaps.writeHashMap(dest, primaryMap)
        ParcelMaps.writeHashMap(dest, secondaryMap)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(23)
    }
}
