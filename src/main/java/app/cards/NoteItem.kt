/*
 * Holds one note's id, priority, position, title and body, and writes them into a Parcel to pass
 * between Android components.
 */
package app.cards

import android.os.Parcel
import android.os.Parcelable
import app.dispatch3.DeepLinkCreator

class NoteItem(
    val id: Int,
    val priority: Int,
    val position: Int,
    val title: String,
    val body: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in an order that differs from the constructor, so the reader must follow
     * this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeInt(priority)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteItem> = DeepLinkCreator(22)
    }
}
