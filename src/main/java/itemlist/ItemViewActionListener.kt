package itemlist

import androidx.viewbinding.ViewBinding
import app.favorites.ItemChangedCallback

/** A flash-sale card row of a [SingletonComponent] list, drawn through its binding; [callback] hears favourite changes. */
abstract class ItemViewActionListener(binding: ViewBinding, val callback: ItemChangedCallback) : BaseItemViewHolder(binding.root)
