/*
 * Parcelable holding a position, an optional badge count and an optional callback. ParcelCreator
 * kind 0 reads it back.
 */
package app.ui.components

import N.k_2
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ItemAction(val position: Int, val badgeCount: Int?, val onClick: Function0<*>?) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(position)
        // A 0 marks a null count. The reader takes any non-zero int as "present" and then reads
        // the count.
        if (badgeCount == null) {
            dest.writeInt(0)
        } else {
            k_2.A(dest, 1, badgeCount)
        }
        dest.writeSerializable(onClick as Serializable?)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ItemAction> = ParcelCreator(0) as Parcelable.Creator<ItemAction>
    }
}
