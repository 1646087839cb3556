package sources

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ParcelCreator

/** Only the first seven fields are parcelled; the rest are local to the process that made it. */
class SourceRecord(
    val first: Int,
    val second: Int,
    val third: Int,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val localText: String?,
    val localTag: Any?,
    val restored: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(first)
        dest.writeInt(second)
        dest.writeInt(third)
        dest.writeString(text1)
        dest.writeString(text2)
        dest.writeString(text3)
        dest.writeString(text4)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(14)
    }
}
