/*
 * Holds a ListScreenBinding row and an ItemChangedCallback, plus mutable slots for an inner
 * RecyclerView and its saved Parcelable state.
 */
package app.items.ui

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding

class NestedRecyclerViewHolder internal constructor(
    itemBinding: ListScreenBinding,
    itemChangedCallback: ItemChangedCallback
) : BaseViewHolder(itemBinding.root) {
    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var savedState: Parcelable? = null

    val binding: ListScreenBinding = itemBinding

    val callback: ItemChangedCallback = itemChangedCallback
}
