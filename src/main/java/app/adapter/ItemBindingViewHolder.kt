package app.adapter

import androidx.viewbinding.ViewBinding
import app.favorites.ItemChangedCallback

/** A single item card row of an [ItemsAdapterBase] list. */
abstract class ItemBindingViewHolder(
    binding: ViewBinding,
    callback: ItemChangedCallback,
) : BindingViewHolder(binding, callback)
