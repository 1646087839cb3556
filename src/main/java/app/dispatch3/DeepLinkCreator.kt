package app.dispatch3

import android.os.Parcel
import android.os.Parcelable
import app.cards.NoteItem

/** Parcelable.Creator shared by several parcelables; [kind] picks the class (22: [NoteItem]). */
@Suppress("UNCHECKED_CAST")
class DeepLinkCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (kind) {
        // NoteItem writes id, title, body, priority, position in this order.
        22 -> {
            val id = source.readInt()
            val title = source.readString().orEmpty()
            val body = source.readString().orEmpty()
            val priority = source.readInt()
            val position = source.readInt()
            NoteItem(id, priority, position, title, body)
        }
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        22 -> arrayOfNulls<NoteItem>(size)
        else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
    } as Array<T?>
}
