/*
 * A named, labelled value with a time window, written to a parcel as three strings and then two
 * longs.
 */
package groups

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ParcelCreator

/** A named value that holds from [start] to [end] (epoch millis). */
class TimedValue : Parcelable {
    var name: String? = null
    var value: String? = null
    var label: String? = null
    var start: Long = 0L
    var end: Long = 0L

    /**
     * Both ends are inclusive. If start is after end, the range is empty and this returns false.
     * With the default values 0..0, only time 0 counts as active.
     */
    fun isActiveAt(time: Long): Boolean = time in start..end

    override fun describeContents(): Int = 0

    /**
     * The reader must take the fields back in exactly this order: name, value, label, start, end.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(label)
        dest.writeLong(start)
        dest.writeLong(end)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(18)
    }
}
