package app.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.favorites.FavoriteItemWrapper
import app.favorites.ItemChangedCallback

/** A row of an [ItemsAdapterBase] list, drawn through its binding. */
abstract class BindingViewHolder(
    val binding: ViewBinding,
    val callback: ItemChangedCallback,
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(favoriteItemWrapper: FavoriteItemWrapper?)
}
