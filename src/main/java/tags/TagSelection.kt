/*
 * A parcelable list of TagType values that is checked with the in operator and written as a count
 * followed by each tag's name.
 */
package tags

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ParcelCreator

class TagSelection(val tags: List<*>) : Parcelable {
    operator fun contains(type: TagType): Boolean = type in tags

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tags.size)
        // Every element must be a TagType, because the cast fails on anything else.
        for (tag in tags) dest.writeString((tag as TagType).name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(9)
    }
}
