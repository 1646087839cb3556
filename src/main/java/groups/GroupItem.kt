/*
 * A list entry whose data lives in a Bundle, plus a link back to its group that lives outside the
 * bundle. Unlike its sibling classes, it has its own typed CREATOR.
 */
package groups

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import parcelling.BundleParcelable

/** One entry of an [ItemGroup]; [group] is set when the group is restored. */
class GroupItem(data: Bundle) : BundleParcelable(data) {
    constructor(parcel: Parcel) : this(parcel.readBundle(GroupItem::class.java.classLoader) ?: Bundle())

    /**
     * The bundle does not carry this link, so every instance starts with null here, including one
     * just read from a parcel.
     */
    var group: ItemGroup? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupItem> = object : Parcelable.Creator<GroupItem> {
            // Hands off to the Parcel constructor, which reads the bundle back.
            override fun createFromParcel(parcel: Parcel): GroupItem = GroupItem(parcel)

            override fun newArray(size: Int): Array<GroupItem?> = arrayOfNulls(size)
        }
    }
}
