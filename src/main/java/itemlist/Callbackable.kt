package itemlist

import androidx.viewbinding.ViewBinding
import app.favorites.ItemChangedCallback

/** A profile item card row (a single [com.app.tgtg.model.remote.item.response.Item]) of a [SingletonComponent] list, drawn through its binding; [callback] hears favourite changes. */
abstract class Callbackable(binding: ViewBinding, val callback: ItemChangedCallback) : BaseItemViewHolder(binding.root)
