/*
 * Backs a RecyclerView with a mutable row list plus an optional loading row at the end. View types
 * come from each wrapper's type, and binding goes to any BindingViewHolder. Pages are appended
 * with addItems, which removes the loading row before inserting.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoriteItemWrapper
import app.favorites.ItemChangedCallback

/**
 * A list of [FavoriteItemWrapper] rows: single item cards, grouped rows (the flash-sale carousel),
 * and a loading row at the end while [isLoadingItem] is set.
 */
abstract class ItemsAdapterBase(
    val callback: ItemChangedCallback,
    rows: MutableList<Any?>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val itemViewType = 1
    val bucketViewType = 2

    val favoriteItems: MutableList<Any?>? = rows

    var isLoadingItem = false

    /**
     * The loading row is counted past the end of the list, so 5 rows with loading on gives a count
     * of 6.
     */
    override fun getItemCount(): Int = (favoriteItems?.size ?: 0) + if (isLoadingItem) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Rows that are not a FavoriteItemWrapper, and the loading position past the end, both get
        // type 0, the same as LOADING.
        val row = favoriteItems?.getOrNull(position) as? FavoriteItemWrapper ?: return 0
        return when (row.type) {
            FavoriteItemWrapper.Type.ITEM_EXTRA_1 -> bucketViewType
            FavoriteItemWrapper.Type.LOADING -> 0
            FavoriteItemWrapper.Type.BASE_ITEM -> itemViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) holder.bind(favoriteItems?.getOrNull(position) as? FavoriteItemWrapper)
    }

    fun clearItems() {
        favoriteItems?.clear()
        isLoadingItem = false
        notifyDataSetChanged()
    }

    fun addItems(rows: List<Any?>) {
        // With no list, nothing is added. Start is the old size, which is also the loading row's
        // position, so that row's removal is notified before the range insert at the same start.
        val start = favoriteItems?.size ?: return
        if (isLoadingItem) {
            isLoadingItem = false
            notifyItemRemoved(start)
        }
        favoriteItems.addAll(rows)
        notifyItemRangeInserted(start, rows.size)
    }
}
