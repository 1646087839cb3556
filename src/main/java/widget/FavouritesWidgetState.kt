/*
 * Widget states that can be put into a Parcel. The states without data write only the base class's
 * int. FavouritesWidgetContent and WidgetMessage override writeToParcel and write their own fields
 * in its place. Each subclass exposes a CREATOR built from ParcelCreator with its own number, from
 * 1 to 8.
 */
package widget

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ParcelCreator
import com.app.tgtg.model.remote.widgets.response.FavouriteWidgetItem

/** What the favourites widget shows; each state is restored through [ParcelCreator]. */
sealed class FavouritesWidgetState(private val kind: Int) : Parcelable {
    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents(): Int = 0

    /**
     * The data-free objects inherit this and write one int; the two data states replace it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(kind)
    }
}

/**
 * Writes the title, then 0 for a null list, or 1, the size and each item. For example, two items
 * give the title, 1, 2 and then both items; a null list gives the title and 0.
 */
class FavouritesWidgetContent(val title: String?, val items: List<*>?) : FavouritesWidgetState(1) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            // Each element is cast to FavouriteWidgetItem, so any other element type throws while
            // writing.
            for (item in items) (item as FavouriteWidgetItem).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(1)
    }
}

object WidgetLoading : FavouritesWidgetState(1) {
    @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(2)
}

object WidgetEmpty : FavouritesWidgetState(1) {
    @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(3)
}

object WidgetError : FavouritesWidgetState(1) {
    @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(4)
}

object WidgetLoggedOut : FavouritesWidgetState(1) {
    @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(5)
}

object WidgetNoLocation : FavouritesWidgetState(1) {
    @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(6)
}

object WidgetNoConnection : FavouritesWidgetState(1) {
    @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(7)
}

/**
 * Writes only the message string, which may be null.
 */
class WidgetMessage(val message: String?) : FavouritesWidgetState(1) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(8)
    }
}
